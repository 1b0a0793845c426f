/*
 * Drives the cover transition from pinch gestures. onScaleBegin marks the start position as stale.
 * onScale multiplies coverScale by each gesture factor, clamps it between endScale and 1, turns it
 * into a progress from 0 to 1, and applies that progress to the cover view. onScaleEnd snaps an
 * unfinished transition to the overview or back to the page. All shared state lives in
 * ScalingCoverView fields, and didHandle records whether the last event moved the transition.
 */
package app.reader

import android.view.ScaleGestureDetector
import nl.selsaren.newspaperreader.ui.reader.ScalingCoverView

class CoverScaleListener(private val coverView: ScalingCoverView) : ScaleGestureDetector.OnScaleGestureListener {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Progress 1 means coverScale already sits at endScale, so the event is consumed but not
        // counted as handled.
        if (coverView.progress == 1F) {
            coverView.didHandle = false
            return true
        }

        val pageView = coverView.pageView
        // A page zoomed past its minimum scale keeps the pinch for itself, and the cover stays
        // where it is.
        if (pageView != null && pageView.scale > pageView.minScale) {
            coverView.didHandle = false
            return true
        }

        // Reset the start position when the previous event was not handled.
        if (!coverView.previousDidHandle) {
            coverView.positionChanged = true
        }

        // Initialize the start position the first time this event is handled.
        if (coverView.positionChanged) {
            coverView.updateCoverPosition(null)
            coverView.positionChanged = false
        }

        // Determine current scaleFactor
        coverView.coverScale = coverView.coverScale.times(detector.scaleFactor)
        coverView.coverScale = coverView.coverScale.coerceIn(coverView.endScale, 1F)

        // Update progress according to current scaleFactor
        val newProgress = (1F - coverView.coverScale).div(1F - coverView.endScale)
        val previousProgress = coverView.progress
        coverView.progress = newProgress

        // A pinch that pushes against a clamped end leaves progress at 0 or 1 unchanged, so it
        // counts as not handled.
        val didHandle = newProgress != previousProgress || (newProgress > 0F && newProgress < 1F)

        if (didHandle) {
            coverView.applyScaleProgress(newProgress)
        }

        coverView.didHandle = didHandle
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        coverView.positionChanged = true
        coverView.didHandle = false
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        val currentProgress = coverView.progress
        val isInProgress = currentProgress > 0F && currentProgress < 1F
        if (isInProgress) {
            // Only a partial transition snaps: 0.5 and above finishes into the overview, and
            // anything lower returns to the page.
            if (currentProgress >= 0.5F) {
                coverView.showOverview()
            } else {
                coverView.showPage()
            }
        }
    }
}
