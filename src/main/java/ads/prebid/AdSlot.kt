package ads.prebid

/**
 * An ad slot to fill at the prebid server: [slotId] names the slot, [preview] asks for a preview creative and [params]
 * are the slot's targeting key-values (sent as its `customs`).
 */
sealed class AdSlot {
    abstract val slotId: String
    abstract val preview: String?
    abstract val params: Map<String, String>

    val customs: Map<String, String>
        get() = params

    /** A slot of a fixed size. */
    data class Fixed(
        override val slotId: String,
        override val preview: String? = null,
        override val params: Map<String, String> = emptyMap(),
    ) : AdSlot()

    /** A slot whose size follows the ad that fills it. */
    data class Flexible(
        override val slotId: String,
        override val preview: String? = null,
        override val params: Map<String, String> = emptyMap(),
    ) : AdSlot()

    companion object {
        /** The slot of a display ad unit in the feed. */
        @Suppress("FunctionName")
        fun Display(adUnit: String): AdSlot = Flexible(adUnit)
    }
}
