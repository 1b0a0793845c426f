/*
 * Converts a component's podcast articles into PodcastEpisode values. toPodcastEpisodes keeps only
 * the articles flagged isPodcast, in their original order, and passes each one to
 * toPodcastEpisode. That method reads the article's fields, its first dossier and its custom
 * properties, then calls itself for the article's related podcast articles, so their related lists
 * are mapped as well. Every episode it builds starts with PlaybackState.NONE and zero progress.
 */
package mapper

import app.grid.PlaybackState
import app.model.Article
import app.model.Component
import app.podcast.parseBaseColor
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import utils.parseIsoDate
import java.util.concurrent.TimeUnit

/**
 * Maps the podcast articles of a component to podcast episodes. An episode's audio comes from the article's
 * custom properties: [AUDIO_URL] (value) and [DURATION] (number value, in seconds); its podcast is the
 * article's first dossier.
 */
object EpisodeMapper {
    /**
     * Property names are compared with ==, so case and spelling must match exactly; when several
     * properties share a name, the first one wins.
     */
    const val AUDIO_URL = "audioUrl"
    const val DURATION = "duration"

    /**
     * A null article list gives an empty result rather than an error.
     */
    fun toPodcastEpisodes(component: Component): List<PodcastEpisode> =
        component.contents.articles.orEmpty().filter { it.isPodcast }.map { toPodcastEpisode(it) }

    fun toPodcastEpisode(article: Article): PodcastEpisode {
        // With no dossier, podcastTitle, podcastId, source and baseColor all end up null.
        val podcast = article.classification.dossiers.firstOrNull()
        // Null custom properties become an empty list, which leaves audioUrl null and the duration
        // at 0.
        val properties = article.customProperties.orEmpty()
        // Missing data falls back field by field: no media gives a null image, a null intro gives
        // an empty string, and a null display gives isLiveBlog false. For duration, a value of
        // 1800 becomes 1,800,000 ms, and no DURATION property gives 0 ms.
        return PodcastEpisode(
            id = article.articleId,
            imageUrl = article.media?.firstOrNull()?.path,
            audioUrl = properties.firstOrNull { it.name == AUDIO_URL }?.value,
            podcastTitle = podcast?.name,
            podcastId = podcast?.id,
            title = article.headline,
            body = article.body,
            intro = article.intro.orEmpty(),
            publicationDate = parseIsoDate(article.displayDate),
            durationMillis = TimeUnit.SECONDS.toMillis((properties.firstOrNull { it.name == DURATION }?.numberValue ?: 0).toLong()),
            playbackState = PlaybackState.NONE,
            playbackProgressMillis = 0L,
            status = article.metadata.accessLevel.name,
            isLiveBlog = article.metadata.display?.isLiveArticle ?: false,
            source = podcast?.name,
            type = article.articleType,
            category = article.classification.category,
            relatedPodcastEpisodes = article.metadata.relatedArticles.orEmpty().filter { it.isPodcast }.map { toPodcastEpisode(it) },
            baseColor = podcast?.baseColor?.let { parseBaseColor(it) },
            classificationArticleType = article.classificationArticleType,
        )
    }
}
