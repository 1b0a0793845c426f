package consent3

data class BravazoConsentOption(
    val title: String,
    val text: String,
    val value: String,
    val isOptional: Boolean,
    val isAccepted: Boolean,
)
