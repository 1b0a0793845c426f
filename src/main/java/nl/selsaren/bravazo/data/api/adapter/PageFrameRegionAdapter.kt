package nl.selsaren.bravazo.data.api.adapter

import com.squareup.moshi.FromJson
import nl.selsaren.newspaperreader.data.dto.PageFrameRegion
import nl.selsaren.bravazo.data.api.model.PageFrameRegionDto

/**
 * @param pageFrameRegionJson contains the bounding box
 * [left top width height] where each value is between 0 and 100
 * @return [PageFrameRegion] object containing the four corner coordinates of the rectangle,
 * scaled to fractions, or null if the bounding box is invalid
 */
class PageFrameRegionAdapter {

    @FromJson
    internal fun fromJson(pageFrameRegionJson: PageFrameRegionDto): PageFrameRegion? {
        return try {
            val coordinateList = pageFrameRegionJson.boxes
            if (coordinateList.size == 4) {
                var topLeftXCoordinate = coordinateList[0].toFloat() / 100f
                val width = coordinateList[2].toFloat() / 100f
                var topLeftYCoordinate = coordinateList[1].toFloat() / 100f
                val height = coordinateList[3].toFloat() / 100f
                val bottomRightXCoordinate = topLeftXCoordinate + width
                val bottomRightYCoordinate = topLeftYCoordinate + height
                // Create comma-separated corner coordinates for rectangle
                val rectangleCoordinates = "$topLeftXCoordinate,$topLeftYCoordinate," +
                        "$bottomRightXCoordinate,$topLeftYCoordinate," +
                        "$bottomRightXCoordinate,$bottomRightYCoordinate," +
                        "$topLeftXCoordinate,$bottomRightYCoordinate"
                PageFrameRegion(rectangleCoordinates, "")
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

}
