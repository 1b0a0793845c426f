/*
 * Switches the reader between a page pager and an overview grid by animating a copy of the current
 * page's thumbnail between the fitted page rectangle and the thumbnail's place in the grid.
 * updateCoverPosition fills startRect, endRect and endScale, and showOverview and showPage then
 * animate from the current progress, where 0 is the pager alone and 1 the overview alone. Each
 * progress value goes through applyProgress, which sets visibility and the overview's alpha, and
 * Listener hears when an end state is reached. While both children hold views, touches are
 * intercepted here, fed to a pinch detector and otherwise forwarded by hand to the visible child.
 */
package nl.selsaren.newspaperreader.ui.reader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import animation.RectEvaluator
import app.reader.CoverScaleListener
import pageviews.PageViewHolder
import newspaper.page.PageSide
import newspaper.page.ReaderPage
import newspaper.page.ReaderPages
import nl.selsaren.newspaperreader.R

class ScalingCoverView(
	context: Context,
	attrs: AttributeSet?,
) : FrameLayout(context, attrs), ValueAnimator.AnimatorUpdateListener {
	/**
	 * Added in onFinishInflate with zero size; updateCoverPosition later sets its layout size and
	 * image.
	 */
	private val coverAnimationView by lazy(LazyThreadSafetyMode.NONE) { AppCompatImageView(context) }
	val readerRecyclerView: ReaderRecyclerView by lazy { requireViewById(R.id.reader_recycler_view) }
	val readerPager: ViewPager2 by lazy { requireViewById(R.id.reader_pager) }
	private val page get() = currentPage
	/**
	 * Finds the pager child whose tag equals the current ReaderPage object, then its page view;
	 * null while no such child exists.
	 */
	internal val pageView: PageReaderView?
		get() = readerPager.findViewWithTag<View>(page)?.findViewById(R.id.page_reader_view)
	var listener: Listener? = null

	/**
	 * Scaling will intercept scaling gestures, to avoid this from happening
	 */
	var disableScaleGesture = false
	var readerData: ReaderPages? = null
		set(value) {
			field = value
		}
	/**
	 * Set to true when an animation starts and reset at its end and on every touch; onTouchEvent
	 * reads it after the scale detector runs, so a true value there stops forwarding. The setter
	 * keeps the prior value in previousDidHandle.
	 */
	internal var didHandle = false
		set(value) {
			previousDidHandle = field
			field = value
		}
	internal var previousDidHandle = didHandle

	// Lazily taken from the pager's current item while undefined
	private var currentPosition = INITIAL_POSITION
	private var position: Int
		get() = currentPosition
		set(value) {
			// Also marks a change when no page resolves for an unchanged position.
			if (currentPosition != value || page == null) {
				currentPosition = value
				positionChanged = true
			}
		}
	internal var progress = 0f
	/**
	 * Replaced rather than cleared when another animation starts; only its isRunning state is
	 * consulted.
	 */
	private var runningAnimator: AnimatorSet? = null

	internal var positionChanged = true
	val recyclerRect = Rect()
	val coverRect = Rect()
	val panRect = RectF()
	val endRect = RectF()
	val startRect = RectF()
	val rectEvaluator = RectEvaluator(RectF())
	val interpolator = AccelerateInterpolator(4f)

	/**
	 * 1 when the cover fills the page rectangle, endScale when it matches the thumbnail.
	 */
	internal var coverScale = 1f
	/**
	 * Thumbnail height over fitted page height: for example, a 300 px thumbnail and a 1500 px page
	 * give 0.2.
	 */
	internal var endScale = 1f

	val scaleDetector = ScaleGestureDetector(context, CoverScaleListener(this))

	/**
	 * Starts from the rectangle for the current progress and coverScale, so a released pinch
	 * continues from where it stopped; the value animator passes each value to applyProgress.
	 * startRect and endRect must already have been filled by updateCoverPosition.
	 */
	fun showOverview() {
		didHandle = true

		// Get animation source values
		val value = progress
		val outputRect = rectEvaluator.evaluate(value, startRect, endRect)

		val animatorSet = AnimatorSet()

		val translationX = ObjectAnimator.ofFloat(
			coverAnimationView,
			View.X,
			outputRect.left,
			endRect.left,
		)

		val translationY = ObjectAnimator.ofFloat(
			coverAnimationView,
			View.Y,
			outputRect.top,
			endRect.top,
		)

		val scaleX = ObjectAnimator.ofFloat(
			coverAnimationView,
			View.SCALE_X,
			coverScale,
			endScale,
		)

		val scaleY = ObjectAnimator.ofFloat(
			coverAnimationView,
			View.SCALE_Y,
			coverScale,
			endScale,
		)

		val overview = ValueAnimator.ofFloat(progress, 1f).apply {
			addUpdateListener(this@ScalingCoverView)
		}

		animatorSet.playTogether(translationX, translationY, scaleX, scaleY, overview)
		animatorSet.addListener(object : AnimatorListenerAdapter() {
			// Settles into the overview state before notifying, so the next transition starts at
			// progress 1 and scale endScale.
			override fun onAnimationEnd(animation: Animator) {
				showOverviewOnly()
				didHandle = false
				listener?.onOverviewShown()
			}
		})
		animatorSet.duration = 300
		runningAnimator = animatorSet
		animatorSet.start()
	}

	/**
	 * The reverse of showOverview: the cover returns to startRect at scale 1, and progress returns
	 * to 0.
	 */
	fun showPage() {
		didHandle = true

		// Get animation source values
		val value = progress
		val outputRect = rectEvaluator.evaluate(value, startRect, endRect)

		val animatorSet = AnimatorSet()

		val translationX = ObjectAnimator.ofFloat(
			coverAnimationView,
			View.X,
			outputRect.left,
			startRect.left,
		)

		val translationY = ObjectAnimator.ofFloat(
			coverAnimationView,
			View.Y,
			outputRect.top,
			startRect.top,
		)

		val scaleX = ObjectAnimator.ofFloat(
			coverAnimationView,
			View.SCALE_X,
			coverScale,
			1f,
		)

		val scaleY = ObjectAnimator.ofFloat(
			coverAnimationView,
			View.SCALE_Y,
			coverScale,
			1f,
		)

		val overview = ValueAnimator.ofFloat(progress, 0f).apply {
			addUpdateListener(this@ScalingCoverView)
		}

		animatorSet.playTogether(translationX, translationY, scaleX, scaleY, overview)
		animatorSet.addListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				showPagerOnly()
				didHandle = false
				listener?.onPageShown()
			}
		})
		animatorSet.duration = 300
		runningAnimator = animatorSet
		animatorSet.start()
	}

	/**
	 * Show given half of page at given position
	 */
	fun showPageHalf(pagePosition: Int, item: ReaderPage, half: PageSide) {
		// Setting position first makes page and pageView resolve to the requested page before the
		// side and the rectangles are computed.
		position = pagePosition
		pageView?.let {
			it.initialSide = half
			// initialSide is set either way; centering happens here only when the view reports it
			// is ready.
			if (it.isReady) {
				it.centerOnSide(half)
			}
		}
		updateCoverPosition(half)
		showPage()
	}

	/**
	 * Returns early, keeping the earlier rectangles, when the thumbnail's holder, image view or
	 * drawable is missing.
	 */
	fun updateCoverPosition(pageSide: PageSide?) {
		val holder = holder ?: return
		val coverImageView = holder.imageView ?: return

		if (coverImageView.drawable == null) {
			return
		}

		readerRecyclerView.getGlobalVisibleRect(recyclerRect)
		coverImageView.getGlobalVisibleRect(coverRect)
		// Source position in global coordinates, transform to local coordinates
		endRect.run {
			left = coverRect.left.toFloat() - recyclerRect.left
			top = coverRect.top.toFloat() - recyclerRect.top
			right = left + coverImageView.width
			bottom = top + coverImageView.height
			// Cover clipped at the top: shift down by the hidden part
			if (coverRect.top == recyclerRect.top) {
				// coverRect is only the visible part, so the offset is the visible height minus
				// the full height, which is zero or negative: a 200 px image with 150 px visible
				// moves up 50 px, and its bottom then meets the visible bottom.
				offset(0f, coverRect.height().toFloat() - coverImageView.height)
			}
		}

		// Start position is the page fitted into the available space of the pager
		val target = startRect
		val availableWidth = readerRecyclerView.run {
			this.width - paddingLeft - paddingRight
		}.toFloat()
		val availableHeight = readerRecyclerView.run {
			this.height - paddingTop - paddingBottom
		}.toFloat()
		val readerPage = page
		// A spread is fitted by one half, so one half fills the space and the whole spread extends
		// past the pager's width.
		val fitSize: Point = when (readerPage) {
			is ReaderPage.ReaderSinglePage -> readerPage.size
			is ReaderPage.ReaderSpreadPage -> Point(readerPage.size.x / 2, readerPage.size.y)
			is ReaderPage.ReaderSectionPage -> if (readerPage.isSpread) {
				Point(readerPage.size.x / 2, readerPage.size.y)
			} else {
				readerPage.size
			}

			else -> throw IllegalStateException("No page!")
		}
		// Example: with 1000×1600 available and a 2000×1400 spread, fitSize is 1000×1400 and scale
		// is min(1.0, 1.14) = 1.0. The target is 2000×1400, excessX is 0 and excessY is 200, so
		// the top is inset by 100.
		val scale = minOf(availableWidth / fitSize.x, availableHeight / fitSize.y)
		// Not null here, because the when above throws for anything but the three page types.
		val pageSize: Point = readerPage!!.size
		val excessX = maxOf(0f, availableWidth - pageSize.x * scale)
		val excessY = maxOf(0f, availableHeight - pageSize.y * scale)

		target.left = (readerPager.left + readerPager.paddingLeft) + excessX / 2
		target.top = (readerPager.top + readerPager.paddingTop) + excessY / 2
		target.right = target.left + scale * pageSize.x
		target.bottom = target.top + scale * pageSize.y

		endScale = endRect.height() / target.height()
		coverAnimationView.layoutParams.height = target.height().toInt()
		// Keeps the target's aspect ratio against the already truncated integer height.
		coverAnimationView.layoutParams.width =
			(target.width() / target.height() * coverAnimationView.layoutParams.height).toInt()

		// Shift horizontally so the requested half of the page is in view
		val offsetX = when (pageSide) {
			// panRect is emptied first, so a missing page view gives an offset of 0.
			null -> {
				panRect.setEmpty()
				pageView?.getPanRemaining(panRect)
				panRect.left
			}

			PageSide.LEFT -> 0f

			// Shifts by the part wider than the pager's inner width; in the example above, with a
			// 1000 px inner width, the target moves 1000 px left to show the right half.
			PageSide.RIGHT -> {
				maxOf(
					0f,
					target.width() - (
							readerPager.width - readerPager.paddingLeft -
									readerPager.paddingRight
							),
				)
			}

			PageSide.SINGLE -> 0f
		}
		target.offset(-offsetX, 0f)

		coverAnimationView.x = target.left
		coverAnimationView.y = target.top

		// Use the top layer of a transition as the cover image
		val coverDrawable = coverImageView.drawable.let { drawable ->
			if (drawable is TransitionDrawable) {
				drawable.getDrawable(drawable.numberOfLayers - 1)
			} else {
				drawable
			}
		}

		// A mutated copy from the constant state gives the cover its own drawable state, separate
		// from the thumbnail's; without a constant state the cover gets no image.
		coverAnimationView.setImageDrawable(coverDrawable.constantState?.newDrawable()?.mutate())
	}

	private val currentPage: ReaderPage?
		get() {
			// Replaces -1 with the pager's current item on first read, so this getter can change
			// currentPosition.
			if (currentPosition == INITIAL_POSITION) {
				currentPosition = readerPager.currentItem
			}
			return readerData?.pages?.get(currentPosition)
		}
	/**
	 * Maps the page position to an adapter position with findPageIndex; a holder that isn't a
	 * PageViewHolder yields null.
	 */
	private val holder
		get() = readerData
			?.let { readerRecyclerView.findViewHolderForAdapterPosition(it.findPageIndex(currentPosition)) }
			?.let { it as? PageViewHolder }

	fun showPagerOnly() {
		progress = 0f
		coverScale = 1f
		coverAnimationView.visibility = View.GONE
		readerPager.visibility = View.VISIBLE
		readerRecyclerView.visibility = View.INVISIBLE
	}

	fun showOverviewOnly() {
		progress = 1f
		coverScale = endScale
		coverAnimationView.visibility = View.GONE
		readerPager.visibility = View.INVISIBLE
		readerRecyclerView.visibility = View.VISIBLE
	}

	/**
	 * Moves and scales the cover to the given progress between page and overview
	 */
	internal fun applyScaleProgress(progress: Float) {
		// Does not store progress in the progress field; coverScale is whatever the caller last
		// set.
		val outputRect = rectEvaluator.evaluate(progress, startRect, endRect)
		coverAnimationView.scaleX = coverScale
		coverAnimationView.scaleY = coverScale
		coverAnimationView.x = outputRect.left
		coverAnimationView.y = outputRect.top
		applyProgress(progress)
	}

	fun applyProgress(progress: Float) {
		// The cover shows only strictly between 0 and 1, the pager only at exactly 0, and the
		// overview at anything above 0.
		coverAnimationView.visibility = if (progress > 0f && progress < 1f) View.VISIBLE else View.GONE
		readerPager.visibility = if (progress == 0f) View.VISIBLE else View.INVISIBLE
		readerRecyclerView.visibility = if (progress == 0f) View.INVISIBLE else View.VISIBLE
		// A factor of 4 gives progress to the 8th power, so alpha at 0.5 is about 0.004 and the
		// overview fades in only near the end.
		readerRecyclerView.alpha = interpolator.getInterpolation(progress)

		if (runningAnimator?.isRunning == true) {
			// The running animation reports the final state when it ends
			return
		}
		// Outside an animation, such as during a pinch, every call above 0 reports onOverviewShown
		// and a call at exactly 0 reports onPageShown.
		if (readerRecyclerView.visibility == View.VISIBLE) {
			listener?.onOverviewShown()
		}
		if (readerPager.visibility == View.VISIBLE) {
			listener?.onPageShown()
		}
	}

	override fun onAnimationUpdate(animation: ValueAnimator) {
		applyProgress(animation.animatedValue as Float)
	}

	override fun onFinishInflate() {
		super.onFinishInflate()

		readerRecyclerView.visibility = View.INVISIBLE
		readerPager.visibility = View.VISIBLE
		coverAnimationView.visibility = View.GONE

		// Appended after the inflated children, so it draws above them.
		addView(coverAnimationView, 0, 0)
	}

	// Intercept touch events only when both the pager and the overview contain a view
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
		readerPager.childCount != 0 && readerRecyclerView.childCount != 0

	override fun onRestoreInstanceState(state: Parcelable?) {
		if (state !is Bundle) {
			super.onRestoreInstanceState(state)
			return
		}
		super.onRestoreInstanceState(state.getParcelable("ScalingCoverView.state_super"))
		currentPosition = state.getInt("ScalingCoverView.state_current_position")
		val showOverview = state.getBoolean("ScalingCoverView.state_show_overview")
		// The setter sees an equal value here, so it only marks a change if no page resolves;
		// positionChanged is forced true below anyway.
		position = currentPosition

		// With no side given, the horizontal offset follows the page view's remaining pan.
		updateCoverPosition(null)

		if (showOverview) {
			showOverviewOnly()
		} else {
			showPagerOnly()
		}
		positionChanged = true
	}

	override fun onSaveInstanceState(): Parcelable {
		val superState = super.onSaveInstanceState()
		val bundle = Bundle().apply {
			putParcelable("ScalingCoverView.state_super", superState)
			putInt("ScalingCoverView.state_current_position", currentPosition)
			// True at any progress above 0, because the recycler is visible whenever progress is
			// above 0.
			putBoolean(
				"ScalingCoverView.state_show_overview",
				readerRecyclerView.visibility == View.VISIBLE,
			)
		}
		return bundle
	}

	/**
	 * Always returns true, so the rest of the gesture keeps arriving here.
	 */
	override fun onTouchEvent(event: MotionEvent): Boolean {
		didHandle = false

		if (disableScaleGesture && readerPager.visibility == View.VISIBLE) {
			return readerPager.dispatchTouchEvent(event)
		}

		// Events that arrive during an animation are consumed and dropped.
		if (runningAnimator?.isRunning == true) {
			return true
		}

		// A second finger in pager mode syncs the position to the visible page, so the pinch works
		// on that page.
		if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN
			&& readerPager.visibility == View.VISIBLE
		) {
			position = readerPager.currentItem
		}
		scaleDetector.onTouchEvent(event)

		// Touch not handled
		if (!didHandle) {
			// Single-pointer events go to a visible overview first; the pager, if visible, gets
			// the event when the overview is hidden, more than one pointer is down, or the
			// overview doesn't consume it.
			if (readerRecyclerView.visibility != View.VISIBLE
				|| event.pointerCount != 1
				|| !readerRecyclerView.dispatchTouchEvent(event)
			) {
				if (readerPager.visibility == View.VISIBLE) {
					readerPager.dispatchTouchEvent(event)
				}
			}
		}
		return true
	}

	/**
	 * Does not call super, so the request is not passed on to this view's parents.
	 */
	override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
		readerPager.requestDisallowInterceptTouchEvent(disallowIntercept)
	}

	/**
	 * The half a newly selected page starts on: the left one of a spread.
	 */
	fun getPageHalf(position: Int): PageSide? =
		readerData?.pages?.getOrNull(position)?.let { if (it.isSpread) PageSide.LEFT else PageSide.SINGLE }

	/**
	 * Jumps without animation and reports onPageShown.
	 */
	fun setPagePosition(position: Int) {
		this.position = position
		showPagerOnly()
		listener?.onPageShown()
	}

	companion object {
		private const val INITIAL_POSITION = -1
	}

	interface Listener {
		fun onPageShown()
		fun onOverviewShown()
	}
}
