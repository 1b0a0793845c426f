package progress

/**
 * The steps of an issue download; each takes weight percent of the whole, in this order.
 */
enum class ProgressStep(val weight: Int) {
    DOWNLOAD(80),
    UNZIP(15),
    STORE(5);

    fun startProgress(): Int = entries.takeWhile { it != this }.sumOf { it.weight }
}
