package app.ui

import android.view.View

/** Shows this view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides this view, leaving no space. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows this view when [isVisible] holds, else hides it. */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
