package nl.selsaren.bravazo.article.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBindingDelegate
import account.forgotpassword.messages.FormErrorText
import javax.inject.Inject
import jsbridge.PubbleJsBridge
import livedata.observeEvent
import nl.selsaren.bravazo.article.R
import nl.selsaren.bravazo.article.databinding.FragmentArticleBinding
import nl.selsaren.bravazo.article.viewmodels.ArticleViewModel
import nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel
import app.state.ConsentState
import app.state.ResultState
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.webview.BravazoAppWebChromeClient
import nl.selsaren.bravazo.core.webview.BravazoAppWebViewClient
import nl.selsaren.bravazo.domain.model.WebViewConfig
import util.init
import util.shareArticle

@AndroidEntryPoint
class ArticleFragment : Fragment(R.layout.fragment_article) {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val articleViewModel: ArticleViewModel by viewModels()
    private val fontScaleViewModel: FontScaleDialogViewModel by viewModels()

    @Inject
    lateinit var bravazoJsBridge: PubbleJsBridge

    // The web view is destroyed when the binding is released
    private val binding: FragmentArticleBinding by viewBindingDelegate({ fragmentBinding: FragmentArticleBinding? ->
        fragmentBinding?.webview?.destroy()
    }) {
        FragmentArticleBinding.bind(requireView())
    }

    private val bravazoAppWebChromeClient by viewBindingDelegate {
        BravazoAppWebChromeClient(binding.progressIndicator)
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            articleViewModel.stopPlaybackIfCurrent()
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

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
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        mainViewModel.updateState(ConsentState.NoBottomNavView)

        binding.webview.init(
            webViewClient,
            bravazoAppWebChromeClient,
            bravazoJsBridge,
            articleViewModel.config.enableJsBridge)

        binding.toolbarLayout.toolbar.apply {
            setNavigationOnClickListener {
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
                            fontScaleViewModel.onFontScaleClicked()
                            true
                        }
                        isVisible = false
                    }
            }
        }

        articleViewModel.mediaState.observe(viewLifecycleOwner, ::loadArticle)

        articleViewModel.result.observe(viewLifecycleOwner, ::onLoadStateChanged)

        articleViewModel.shareEvent.observeEvent(viewLifecycleOwner, this::shareArticle)

        articleViewModel.actionResult.observe(viewLifecycleOwner, ::updateVoiceOverState)

        articleViewModel.isLoading.observe(viewLifecycleOwner, ::toggleVoiceOver)

        fontScaleViewModel.fontScaleState.observe(viewLifecycleOwner, ::scaleFonts)
    }

    private fun loadArticle(article: WebViewConfig.Article) {
        binding.webview.loadUrl(article.url)
    }

    private fun onLoadStateChanged(state: ResultState<*>) {
        binding.errorView.isVisible = state is ResultState.Failure<*>
    }

    private fun updateVoiceOverState(state: ResultState<*>) {
        binding.toolbarLayout.toolbar.menu.findItem(R.id.action_voice_over)
            .isVisible = state is ResultState.Success<*>
    }

    private fun toggleVoiceOver(enabled: Boolean) {
        binding.toolbarLayout.toolbar.menu.findItem(R.id.action_voice_over)
            .isChecked = enabled
    }

    private fun scaleFonts(scale: Int) {
        binding.webview.settings.textZoom = scale
    }
}
