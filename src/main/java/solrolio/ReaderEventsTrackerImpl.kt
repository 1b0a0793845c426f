/*
 * Turns reader events into analytics calls, each one run in a coroutine on the injected scope.
 * Zoom changes are posted to a value flow that the init block collects, and each value is logged
 * as a page-zoom ad event. Article clicks log a built render URL. Article views fetch the article
 * first and log a user event only on success. Page views log the page number and a formatted
 * publication date.
 */
package solrolio

import analytics.AnalyticsLogger
import android.graphics.PointF
import android.net.Uri
import app.repository.ArticleRepository as ArticleApi
import eventbus.MutableValueFlow
import app.analytics.AnalyticsEvent
import app.analytics.ConsentType
import app.analytics.EventParams
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.reader.model.ReaderEvent
import app.tracking.ReaderEventsTracker
import timber.log.Timber
import utils.DutchLocale

class ReaderEventsTrackerImpl(
  private val interactor: AnalyticsLogger,
  private val articleApi: ArticleApi,
  private val eventChannel: MutableValueFlow<EventParams.ReaderPageZoomParams>,
  private val scope: CoroutineScope,
) : ReaderEventsTracker {
  init {
    scope.launch {
      // collectLatest cancels a zoom log call that is still running when a newer value arrives.
      eventChannel.asFlow()
        .collectLatest {
          interactor.logAdEvent(AnalyticsEvent.ReaderPageZoom(it))
        }
    }
  }

  override fun track(status: ReaderEvent) {
    when (status) {
      is ReaderEvent.ArticleSelected -> {
        scope.launch {
          // <api base>/v1/Render/Article/<articleId>
          val articleRenderUrl =
            with(Uri.parse(System.getProperty("bravazo.server")?.let { "$it/api/" } ?: "https://web-api.reader-app.example/api/")) {
              // Only scheme, authority and path are copied, so any query or fragment in the base
              // is dropped; with a base ending "/api/" and articleId 42 the result ends
              // "/api/v1/Render/Article/42".
              Uri.Builder().scheme(scheme).encodedAuthority(authority).encodedPath(path).appendEncodedPath("v1")
            }.appendEncodedPath("Render/Article").appendEncodedPath(status.articleId)
              .build().toString()
          val readerArticleClickParams =
            EventParams.ReaderArticleClickParams(linkUrl = articleRenderUrl, articleId = status.articleId)
          interactor.logAdEvent(AnalyticsEvent.ReaderArticleClick(readerArticleClickParams))
        }
      }

      is ReaderEvent.Article -> {
        scope.launch {
          val result = articleApi.getArticle(
            articleId = status.articleId.toInt(),
            articleType = "InternetArticle",
          )
          result.onSuccess {
            interactor.logUserEvent(ConsentType.ReaderArticle)
          }
          result.onFailure { throwable ->
            Timber.d(throwable, "An error occurred while trying to the article with id: ${status.articleId}")
          }
        }
      }

      is ReaderEvent.Page -> {
        scope.launch {
          // The pattern gives day, month and four-digit year joined by hyphens.
          val publicationDate = SimpleDateFormat("dd-MM-yyyy", DutchLocale).format(status.publicationDate)
          interactor.logAdEvent(
            AnalyticsEvent.ReaderPageView(
              EventParams.ReaderPageViewParams(
                pageNumber = status.currentPageNumber,
                publicationDate = publicationDate,
              ),
            ),
          )
        }
      }

      is ReaderEvent.ClosingArticle -> {}
    }
  }

  override fun onZoomChanged(issueId: String, pageNumber: Int, zoomPercentage: Int) {
    // This only posts the value; the collector started in init does the logging.
    eventChannel.post(
      EventParams.ReaderPageZoomParams(
        pageNumber = pageNumber,
        issueId = issueId,
        zoomPercentage = zoomPercentage,
      ),
    )
  }

  override fun onZoomCenterChanged(center: PointF, issueId: String, pageNumber: Int) {
    // Nothing to do
  }

}
