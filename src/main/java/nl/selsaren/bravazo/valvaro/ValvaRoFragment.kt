/*
 * Loads the view model's content url into a configured web view and reports progress through the
 * view model's result. The web view client posts Success or Failure, loadContent posts Loading,
 * and the result observer shows or hides the error view. Each content emission and each press of
 * the error view's first button call loadContent, and the web view is destroyed along with the
 * fragment's view.
 */
package nl.selsaren.bravazo.valvaro

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import account.forgotpassword.messages.FormErrorText
import app.bridge.JsBridge
import app.model.ReaderContent
import app.state.ResultState
import by.kirich1409.viewbindingdelegate.viewBinding
import grid.components.WebViewConfigurator
import javax.inject.Inject
import nl.selsaren.bravazo.R
import nl.selsaren.bravazo.core.webview.BravazoAppWebChromeClient
import nl.selsaren.bravazo.core.webview.BravazoAppWebViewClient
import nl.selsaren.bravazo.valvaro.databinding.FragmentValvaRoBinding
import valvaro.HiltFullscreenFragment
import valvaro.ValvaRoArgs

/**
 * A web page shown full screen (a news tab of the web-view type, or a teaser's app web-view url), loaded with the
 * session's headers.
 */
class ValvaRoFragment : HiltFullscreenFragment(R.layout.fragment_valva_ro) {

    @Inject
    lateinit var bravazoJsBridge: JsBridge

    private val viewModel: ValvaRoViewModel by viewModels()

    private val binding by viewBinding { FragmentValvaRoBinding.bind(requireView()) }

    /**
     * Built with the fragment, but each callback reads viewModel only when invoked, not at
     * construction; the two error callbacks ignore their arguments and differ only in the error
     * text they post.
     */
    private val webViewClient = BravazoAppWebViewClient(
        onReady = {},
        onPageLoaded = { viewModel.postResult(ResultState.Success(Unit)) },
        onError = { _, _ -> viewModel.postResult(ResultState.Failure(FormErrorText.NetworkErrorMessage)) },
        onHttpError = { _, _ -> viewModel.postResult(ResultState.Failure(FormErrorText.GenericErrorMessage)) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = ValvaRoArgs.fromBundle(requireArguments()).title
        binding.toolbar.apply {
            // A missing title argument hides the toolbar entirely.
            isVisible = title != null
            this.title = title
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        // The last argument is the ad configuration's enabled flag; the chrome client is given the
        // progress indicator.
        WebViewConfigurator.configure(
            binding.webview,
            webViewClient,
            BravazoAppWebChromeClient(binding.progressIndicator),
            bravazoJsBridge,
            viewModel.adConfiguration.enabled
        )
        binding.errorView.setActionListeners(firstButtonAction = ::loadContent)
        // Observing also starts collection of the content flow; the lambda ignores the emitted
        // value because loadContent rereads content.value.
        viewModel.content.observe(viewLifecycleOwner) { loadContent() }
        viewModel.result.observe(viewLifecycleOwner, ::onLoadStateChanged)
        viewModel.trackScreen()
    }

    /**
     * The web view is destroyed before super.onDestroyView, while the binding still reaches it.
     */
    override fun onDestroyView() {
        binding.webview.destroy()
        super.onDestroyView()
    }

    private fun loadContent() {
        val (url, headers) = when (val content = viewModel.content.value) {
            is ReaderContent.Article -> content.url to content.headers
            is ReaderContent.FullScreen -> content.url to content.headers
            // Nothing has been emitted yet, for example on a retry before the first content
            // arrives, so nothing loads and the result is left as it is.
            null -> return
        }
        // Loading is posted before loadUrl so the error view hides from any earlier failure until
        // the client reports again.
        viewModel.postResult(ResultState.Loading(isRefreshing = false))
        binding.webview.loadUrl(url, headers.toMutableMap())
    }

    private fun onLoadStateChanged(state: ResultState<Unit>) {
        binding.errorView.isVisible = state is ResultState.Failure
        if (state is ResultState.Failure) binding.errorView.showError(state.errorViewType)
    }
}
