/*
 * Shows an article in a web view and links its loading outcome, toolbar menu and back navigation
 * to ArticleViewModel. The web view client reports a finished page or an error to the view model
 * through postResult. Its actionResult then enables or disables one menu item, and isLoading sets
 * that item's checked state. shareEvent drives shareArticle. The back callback stops playback,
 * removes itself and then lets the dispatcher carry out the usual back step.
 */
package nl.selsaren.bravazo.article.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import base.BaseArticleFragment
import databinding.IncludeToolbarArticleFragmentBinding
import delegates.DelegateLifecycle
import delegates.lifecycleLazy
import errors.ErrorMessage
import extensions.bindTo
import extensions.shareArticle
import flows.collectIn
import javax.inject.Inject
import jsbridge.PubbleJsBridge
import app.state.ResultState
import nl.selsaren.bravazo.article.viewmodels.ArticleViewModel
import webview.PubbleAppWebChromeClient
import webview.PubbleAppWebViewClient

/**
 * Fragment that shows an article in a web view, with its own toolbar.
 */
internal class ArticleFragment2 : BaseArticleFragment() {

    private val viewModel by viewModels<ArticleViewModel>()

    /**
     * Inflated on first access with the fragment's layoutInflater and scoped by lifecycleLazy to
     * DelegateLifecycle.View. The toolbar and every menu lookup below go through this binding.
     */
    private val toolbarBinding by lifecycleLazy(DelegateLifecycle.View) {
        IncludeToolbarArticleFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Enabled from the start. It removes itself before dispatching back again, because otherwise
     * onBackPressed would call this same callback instead of the default back behaviour.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.stopPlaybackIfCurrent()
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private val bravazoAppWebChromeClient: PubbleAppWebChromeClient by lifecycleLazy(DelegateLifecycle.View) {
        PubbleAppWebChromeClient(binding.spinner)
    }

    /**
     * Built when the fragment is constructed and independent of the view. A finished page posts
     * Success(Unit), a load error posts Failure(Network) and an HTTP error posts Failure(Generic).
     * Following a link stops playback first.
     */
    private val webViewClient = PubbleAppWebViewClient(
        shouldOverrideUrlLoading = { viewModel.stopPlaybackIfCurrent() },
        onPageFinishedLoading = { viewModel.postResult(ResultState.Success(Unit)) },
        onReceivedError = { _, _ -> viewModel.postResult(ResultState.Failure(ErrorMessage.Network)) },
        onReceivedHttpError = { _, _ -> viewModel.postResult(ResultState.Failure(ErrorMessage.Generic)) }
    )

    private val hasToolbar: Boolean = true

    @Inject
    lateinit var bravazoJsBridge: PubbleJsBridge

    override fun showToolbar(): Boolean = hasToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        with(viewModel) {
            // Any Success enables the menu item, and any other state disables it.
            actionResult.observe(viewLifecycleOwner, ::updateVoiceOverState)

            shareEvent.collectIn(viewLifecycleOwner, this@ArticleFragment2::shareArticle)

            isLoading.observe(viewLifecycleOwner, ::toggleVoiceOver)
        }

        // Attaches both clients and the JS bridge, and passes the ad switch from the view model's
        // ad configuration.
        binding.articleWebView.bindTo(
            webViewClient = webViewClient,
            webChromeClient = bravazoAppWebChromeClient,
            jsBridge = bravazoJsBridge,
            isAdEnabled = viewModel.adConfiguration.enabled
        )
    }

    override fun createToolbar(): View {
        val toolbar = toolbarBinding.toolbar
        toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher so that the back callback above runs and stops playback.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val menu = toolbar.menu
        // Shown as a child fragment so the dialog can use this fragment as the owner of its view
        // model through requireParentFragment.
        menu.findItem(2131362337).setOnMenuItemClickListener {
            FontScaleDialogFragment().show(childFragmentManager, null)
            true
        }
        menu.findItem(2131362339).setOnMenuItemClickListener {
            viewModel.onShareClicked()
            true
        }
        // The same item id is enabled by updateVoiceOverState and checked by toggleVoiceOver.
        menu.findItem(2131362340).setOnMenuItemClickListener {
            viewModel.onVoiceOverClicked()
            true
        }
        return toolbar
    }

    private fun updateVoiceOverState(state: ResultState<*>) {
        // Example: a load error posts Failure(ErrorMessage.Network), which disables the item, and
        // a later finished page posts Success(Unit), which enables it again.
        toolbarBinding.toolbar.menu.findItem(2131362340).isEnabled = state is ResultState.Success
    }

    private fun toggleVoiceOver(isActive: Boolean) {
        // Called with each isLoading value, so the checked mark follows the view model's loading
        // flag.
        toolbarBinding.toolbar.menu.findItem(2131362340).isChecked = isActive
    }
}
