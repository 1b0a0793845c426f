package cardstyle

import androidx.cardview.widget.CardView
import app.R

/** Gives this card the app's card look: its elevation and rounded corners. */
fun CardView.applyCardStyle() {
    cardElevation = resources.getDimensionPixelSize(R.dimen.cardElevation).toFloat()
    radius = resources.getDimensionPixelSize(R.dimen.cardRadius).toFloat()
}
