package app.tracking

import android.graphics.PointF
import app.reader.model.ReaderEvent

/**
 * Receives what the reader reports about pages and articles being read.
 */
interface ReaderEventsTracker {
    fun track(event: ReaderEvent)
    fun onZoomChanged(issueId: String, pageNumber: Int, zoomPercentage: Int)
    fun onZoomCenterChanged(center: PointF, issueId: String, pageNumber: Int)
}
