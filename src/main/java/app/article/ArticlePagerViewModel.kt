/*
 * Loads the articles of the target's issue, filters them, and exposes the list together with the
 * current page and which navigation buttons to show. navigationButtons combines a visibility flag
 * with page, so it is recomputed whenever either one changes. showNavigationButtons sets that flag
 * and uses a timer job to decide how long it stays on. The repository's enabled setting is
 * collected eagerly in viewModelScope.
 */
package app.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.reader.NavigationState
import transform.ListTransform
import app.system.AccessibilityStatus
import app.system.ArticleRepository
import app.util.combineLatestPair
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import newspaper.page.ArticleTarget
import newspaper.page.PositionTransition

class ArticlePagerViewModel(
    newspaperRepository: ArticleRepository,
    private val accessibilityRepository: AccessibilityStatus,
    private val target: ArticleTarget,
    private val articleTargetListFilter: ListTransform
) : ViewModel() {

    /**
     * Only one timer runs at a time, because each new call cancels the previous job.
     */
    private var navigationJob: Job? = null

    /**
     * Holds false until the repository emits.
     */
    private val navigationState = newspaperRepository.observeNavigationButtonsEnabled()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )

    private val articlesMutable = MutableLiveData<List<ArticleTarget>>()
    val articles: LiveData<List<ArticleTarget>> = articlesMutable

    val pageMutable = MutableLiveData(PositionTransition(0, false))
    val page: LiveData<PositionTransition> = pageMutable

    /**
     * Starts from whatever value navigationState holds when this view model is constructed.
     */
    private val navigationVisibleMutable = MutableLiveData(navigationState.value)
    val navigationButtons = navigationVisibleMutable.combineLatestPair(page)
        .map { (navigationVisible, pageTransition) ->
            when {
                !navigationVisible -> NavigationState.NONE
                articles.value?.size == 1 -> NavigationState.NONE
                pageTransition.position == 0 -> NavigationState.NEXT
                pageTransition.position == articles.value?.indices?.last -> NavigationState.PREVIOUS
                else -> NavigationState.BOTH
            }
        }

    init {
        viewModelScope.launch {

            val articles = newspaperRepository.loadArticles(target.newspaperIssueId)
            val targetIndex = articles.indexOf(target)

            val filteredArticles = articleTargetListFilter.transform(articles).filterIsInstance<ArticleTarget>()
            // The list is set before the page so that the fragment's observer creates the adapter
            // before the page observer checks for it.
            articlesMutable.value = filteredArticles

            // The index is looked up again in the filtered list, since filtering can shift
            // positions; indexOf gives -1 if the target was filtered out.
            val newIndex = filteredArticles.indexOf(target)
            pageMutable.value = PositionTransition(newIndex, false)
        }
    }

    fun showNavigationButtons() {
        // Show the buttons for three seconds, then keep them only while accessibility is enabled.
        if (navigationState.value) {
            // Restarting the job means each call shows the buttons for three seconds counted from
            // the latest call.
            navigationJob?.cancel()
            navigationJob = viewModelScope.launch {
                navigationVisibleMutable.value = true
                delay(3_000)
                navigationVisibleMutable.value = accessibilityRepository.isEnabled
            }
        }
    }
}
