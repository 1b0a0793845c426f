/*
 * Holds a process-wide mutable device class, null until assigned; each sealed variant fixes its
 * level at 240, 160 or 80.
 */
package app.util5

object DeviceClasses {
    var deviceClass: DeviceClass? = null

    sealed class DeviceClass(val level: Int) {
        data class Fast(val yearClass: Int, val maxHeapMb: Int) : DeviceClass(240)
        data class Normal(val yearClass: Int, val maxHeapMb: Int) : DeviceClass(160)
        data class Slow(val yearClass: Int, val maxHeapMb: Int) : DeviceClass(80)
    }
}
