package app.teaser

import androidx.core.view.isVisible
import databinding.LabelsAndSubtitleBinding
import teaser.ArticleTeaser

/** Shows the article's subtitle with its premium and breaking labels. */
fun LabelsAndSubtitleBinding.bindLabels(article: ArticleTeaser) {
    subtitle.text = article.subtitle
    includePremiumLabel.premiumLabel.isVisible = article.showPremiumLabel
    breakingLabel.isVisible = article.isBreaking
}
