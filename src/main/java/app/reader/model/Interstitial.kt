package app.reader.model

data class Interstitial(
    private val afterPageNumber: Int,
    private val contentUrl: String,
)
