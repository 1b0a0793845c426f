/*
 * Describes one outlined region of a page frame, whose contour is a comma-separated list of
 * numbers read as alternating x and y values. parsePoints turns that list into coordinate pairs,
 * and equals and hashCode compare both contour and type.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageFrameRegion(
    @Json(name = "Contour") val contour: String,
    @Json(name = "type") val type: String
) {
    /**
     * For example, "10,20,30,40" gives [(10,20),(30,40)], and with invertX it gives
     * [(5,20),(15,40)]. An odd count of numbers returns an empty list, and a token that is not a
     * number makes toFloat throw.
     */
    fun parsePoints(invertX: Boolean): ArrayList<Pair<Float, Float>> {
        val contourPointsInt = contour.split(",").map(String::toFloat)

        var contours = ArrayList<Pair<Float, Float>>()

        if (contourPointsInt.size % 2 != 0) return contours

        // Steps by two, pairing index i with i+1. This stays in range because the odd-count case
        // has already returned.
        for (i in 0..contourPointsInt.lastIndex step 2) {
            contours.add(Pair(contourPointsInt[i], contourPointsInt[i + 1]))
        }

        // Halves every x coordinate.
        if (invertX) {
            contours = contours.map { Pair(it.first / 2, it.second) }.toMutableList() as ArrayList<Pair<Float, Float>>
        }

        return contours
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PageFrameRegion

        if (!contour.contentEquals(other.contour)) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contour.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
