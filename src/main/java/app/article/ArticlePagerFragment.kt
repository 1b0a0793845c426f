/*
 * Hosts the article pager. The target comes from the fragment arguments and is passed to a view
 * model built for it, and the pager adapter is rebuilt whenever the article list is emitted. The
 * page position lives in the view model's page LiveData: swipes, next and previous taps, and the
 * initial load all write it, and its observer moves the pager. On back press, the current
 * article's order is sent to the parent as a fragment result before the fragment is popped.
 */
package app.article

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.databinding.ArticlePagerBinding
import app.reader.NavigationState
import app.reader.provider.ArticleFragmentProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import injection.ReaderKoinContext
import org.koin.core.Koin
import newspaper.page.ArticleTarget
import newspaper.page.PositionTransition
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class ArticlePagerFragment : Fragment(R.layout.article_pager), KoinComponent {

    override fun getKoin(): Koin = ReaderKoinContext.koin

    internal val binding by viewBinding { ArticlePagerBinding.bind(requireView()) }

    private val targetArticle by lazy {
        // Lazy, so the arguments are read only on first use, when the view model is created; a
        // missing target throws.
        requireArguments().getParcelable<ArticleTarget>(TARGET) ?: error("Required value was null.")
    }

    private val viewModel by viewModel<ArticlePagerViewModel> {
        parametersOf(targetArticle)
    }

    private val articleFragmentProvider by inject<ArticleFragmentProvider>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val currentArticle = binding.pager.currentItem
            // Sends -1 when no article list has loaded yet.
            val resultOrder = viewModel.articles.value?.get(currentArticle)?.order ?: -1
            setFragmentResult(
                KEY_RESULT,
                bundleOf(RESULT_TARGET_ORDER to resultOrder)
            )
            parentFragmentManager.popBackStack()
        }

        viewModel.articles.observe(viewLifecycleOwner, ::showArticles)

        viewModel.page.observe(viewLifecycleOwner) { pageTransition ->
            val adapter = binding.pager.adapter
            // Skips the move while no adapter is set or when the position is at or past the page
            // count.
            if (adapter != null && pageTransition.position < adapter.itemCount) {
                binding.pager.setCurrentItem(
                    pageTransition.position,
                    pageTransition.shouldAnimate
                )
            }
        }

        viewModel.navigationButtons.observe(viewLifecycleOwner) { navigationState ->
            with(binding) {
                // Animates the container and button visibility changes made below.
                TransitionManager.beginDelayedTransition(goNextPreviousContainer, null)
                // NONE hides the whole container, NEXT shows only goNext, PREVIOUS shows only
                // goPrevious, and BOTH shows both buttons.
                goNextPreviousContainer.isVisible = navigationState != NavigationState.NONE
                goNext.isVisible = navigationState != NavigationState.PREVIOUS
                goPrevious.isVisible = navigationState != NavigationState.NEXT
            }
        }

        binding.goNext.setOnClickListener {
            // Steps from the page recorded in the view model, or 0 if there is none, and then
            // restarts the button display timer.
            val currentPage = viewModel.page.value?.position ?: 0
            viewModel.pageMutable.value = PositionTransition(currentPage + 1, true)
            viewModel.showNavigationButtons()
        }
        binding.goPrevious.setOnClickListener {
            val currentPage = viewModel.page.value?.position ?: 0
            viewModel.pageMutable.value = PositionTransition(currentPage - 1, true)
            viewModel.showNavigationButtons()
        }
    }

    /**
     * Writes swipes back into page so the stored position follows the pager; the page observer
     * then calls setCurrentItem for the page already shown.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.pageMutable.value = PositionTransition(position, true)
            viewModel.showNavigationButtons()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the buttons again whenever the fragment returns to the foreground.
        viewModel.showNavigationButtons()
    }

    private fun showArticles(articles: List<ArticleTarget>) {
        val adapter = ArticlePagerAdapter(
            this,
            articles,
            articleFragmentProvider
        )
        with(binding.pager) {
            this.adapter = adapter
            // Each emitted list gets a new adapter. Unregistering first keeps the single callback
            // from being registered twice when the list is emitted again.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    companion object {
        /**
         * Argument and result keys shared with the fragment that opens this one and reads its
         * result.
         */
        const val TARGET = "extraTarget"
        const val KEY_RESULT = "articleRequestKey"
        const val RESULT_TARGET_ORDER = "resultTargetOrder"
    }
}
