package app.teaser.status

import androidx.core.view.isVisible
import app.databinding.TeaserStatusBinding
import app.R
import teaser.ArticleTeaser

/** Shows the teaser's status label (breaking or premium) above its subtitle. */
fun TeaserStatusBinding.bindWithNewStyle(teaser: ArticleTeaser) {
    val label = when {
        teaser.isBreaking -> root.context.getString(R.string.teaser_label_breaking)
        teaser.showPremiumLabel -> root.context.getString(R.string.teaser_label_premium)
        else -> null
    }
    statusText.text = label
    statusText.isVisible = label != null
}
