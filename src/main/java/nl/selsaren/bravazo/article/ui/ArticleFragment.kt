/*
 * Shows an article in a web view and keeps the toolbar and page in step with ArticleViewModel. Web
 * view load callbacks are turned into ResultState values posted to the view model. onViewCreated
 * first registers back handling, posts ConsentState.NoBottomNavView to the activity-scoped
 * MainViewModel, configures the web view and wires the menu items, then observes the view-model
 * streams. Loading a URL, updating the error view and applying text zoom are handed to action
 * objects that receive this fragment.
 */
package nl.selsaren.bravazo.article.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import articleui.HiltArticleFragmentBase
import articleui.LoadArticleUrlAction
import articleui.SetArticleTextZoomAction
import articleui.UpdateErrorViewAction
import by.kirich1409.viewbindingdelegate.viewBinding
import account.forgotpassword.messages.FormErrorText
import javax.inject.Inject
import app.bridge.JsBridge as PubbleJsBridge
import app.util5.observeEvent
import nl.selsaren.bravazo.article.R
import nl.selsaren.bravazo.article.databinding.FragmentArticleBinding
import nl.selsaren.bravazo.article.viewmodels.ArticleViewModel
import nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel
import app.state.ConsentState
import app.model.ReaderContent
import app.state.ResultState
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.webview.BravazoAppWebChromeClient
import nl.selsaren.bravazo.core.webview.BravazoAppWebViewClient
import grid.components.ShareHandler
import grid.components.WebViewConfigurator

@AndroidEntryPoint
class ArticleFragment : HiltArticleFragmentBase(R.layout.fragment_article) {

    /**
     * Scoped to the activity, so the state posted here is shared beyond this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    val articleViewModel: ArticleViewModel by viewModels()
    private val fontScaleViewModel: FontScaleDialogViewModel by viewModels()

    @Inject
    lateinit var bravazoJsBridge: PubbleJsBridge

    // The web view is destroyed when the binding is released
    internal val binding: FragmentArticleBinding by viewBinding(
        { fragment: ArticleFragment -> FragmentArticleBinding.bind(fragment.requireView()) },
        { fragmentBinding: FragmentArticleBinding -> fragmentBinding.webview.destroy() }
    )

    /**
     * The getter builds a new chrome client on each read, bound to the current progress indicator,
     * so it must only be read while the view binding is available.
     */
    private val bravazoAppWebChromeClient
        get() = BravazoAppWebChromeClient(binding.progressIndicator)

    /**
     * Enabled from the start. On back it stops playback, then removes itself so the re-dispatched
     * press goes to the next handler.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            articleViewModel.stopPlaybackIfCurrent()
            remove()
            // This must come after remove(); otherwise the dispatcher would call this same
            // callback again.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Maps web view events to results. A page load gives Success(Unit), a load error gives
     * NetworkErrorMessage and an HTTP error gives GenericErrorMessage. These results reach
     * onLoadStateChanged through articleViewModel.result.
     */
    private val webViewClient = BravazoAppWebViewClient(
        onReady = { articleViewModel.stopPlaybackIfCurrent() },
        onPageLoaded = { articleViewModel.postResult(ResultState.Success(Unit)) },
        onError = { _, _ ->
            articleViewModel.postResult(ResultState.Failure(FormErrorText.NetworkErrorMessage))
        },
        onHttpError = { _, _ ->
            articleViewModel.postResult(ResultState.Failure(FormErrorText.GenericErrorMessage))
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the callback is detached when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        mainViewModel.updateState(ConsentState.NoBottomNavView)

        WebViewConfigurator.configure(
            binding.webview,
            webViewClient,
            bravazoAppWebChromeClient,
            bravazoJsBridge,
            articleViewModel.adConfiguration.enabled)

        binding.toolbarLayout.toolbar.apply {
            setNavigationOnClickListener {
                // Goes through the dispatcher so toolbar navigation also runs the
                // playback-stopping back callback.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            menu.apply {
                findItem(R.id.action_share)
                    .setOnMenuItemClickListener {
                        articleViewModel.onShareClicked()
                        true
                    }

                findItem(R.id.action_voice_over)
                    .setOnMenuItemClickListener {
                        articleViewModel.onVoiceOverClicked()
                        true
                    }

                findItem(R.id.action_font_scale)
                    .apply {
                        setOnMenuItemClickListener {
                            FontScaleDialogFragment().show(childFragmentManager, null)
                            true
                        }
                        // Starts hidden, and this fragment never shows it again.
                        isVisible = false
                    }
            }
        }

        articleViewModel.mediaState.observe(viewLifecycleOwner, ::loadArticle)

        // Each load result refreshes the error view.
        articleViewModel.result.observe(viewLifecycleOwner, ::onLoadStateChanged)

        // Each share event is handed to ShareHandler together with this fragment.
        articleViewModel.shareEvent.observeEvent(viewLifecycleOwner) { ShareHandler.shareArticle(this, it) }

        // The voice-over item is shown only while actionResult is a Success.
        articleViewModel.actionResult.observe(viewLifecycleOwner, ::updateVoiceOverState)

        // isLoading drives the voice-over item's checked state, not its visibility.
        articleViewModel.isLoading.observe(viewLifecycleOwner, ::toggleVoiceOver)

        fontScaleViewModel.fontScaleState.observe(viewLifecycleOwner, ::scaleFonts)
    }

    private fun loadArticle(article: ReaderContent.Article) {
        LoadArticleUrlAction(this)(article)
    }

    private fun onLoadStateChanged(state: ResultState<*>) {
        UpdateErrorViewAction(this)(state)
    }

    private fun updateVoiceOverState(state: ResultState<*>) {
        // Looked up on each call, because the menu item is not cached.
        binding.toolbarLayout.toolbar.menu.findItem(R.id.action_voice_over)
            .isVisible = state is ResultState.Success<*>
    }

    private fun toggleVoiceOver(enabled: Boolean) {
        binding.toolbarLayout.toolbar.menu.findItem(R.id.action_voice_over)
            .isChecked = enabled
    }

    /**
     * The scale chosen in FontScaleDialogFragment reaches the page through the shared
     * FontScaleDialogViewModel.
     */
    private fun scaleFonts(scale: Int) {
        SetArticleTextZoomAction(this)(scale)
    }
}
