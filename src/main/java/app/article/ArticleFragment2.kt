/*
 * Shows one newspaper article inside a pager: a loaded image is drawn with Coil, and HTML goes
 * into a WebView, with a swipeable image strip, captions and a position counter above it. Data
 * comes from the Koin-provided ArticleViewModel through LiveData observers set up in
 * onViewCreated, which switch views on and off and feed both WebViews. The fragment reports an
 * open event, built from the navigation arguments, when the view is created. It reports a close
 * event with the scrolled percentage on every onStop. The parent must be an ArticlePagerFragment,
 * because title visibility also switches the parent pager's swipe input.
 */
package app.article

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import by.kirich1409.viewbindingdelegate.viewBinding
import app.reader.model.ArticleContent
import app.reader.model.ReaderEvent
import app.util5.ResourceState
import injection.ReaderKoinContext
import org.koin.core.Koin
import app.util.formatDutchDate
import coil.ImageLoader
import coil.load
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import newspaper.page.ArticleTarget
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.databinding.FragmentNewspaperArticleBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import java.util.UUID
import kotlin.math.roundToInt

open class ArticleFragment2 : Fragment(R.layout.fragment_newspaper_article), KoinComponent {

    /**
     * Every injection here, including the view model and get<ImageLoader>, resolves from
     * ReaderKoinContext's container rather than the global one.
     */
    override fun getKoin(): Koin = ReaderKoinContext.koin

    /**
     * Binds from requireView(), so it may only be read while the fragment's view exists; onStart
     * and onStop fall inside that window.
     */
    private val binding: FragmentNewspaperArticleBinding by viewBinding {
        FragmentNewspaperArticleBinding.bind(requireView())
    }

    private val articleArgs: ArticleTarget by lazy {
        // Read once on first access; a missing "article_key" argument throws
        // IllegalStateException, at the latest when the view model is first created.
        checkNotNull(requireArguments().getParcelable<ArticleTarget>("article_key"))
    }

    private lateinit var imageAdapter: ArticleListAdapter

    /**
     * The view model receives the ArticleTarget as its Koin parameter, so it is built for this one
     * article.
     */
    private val viewModel: ArticleViewModel by viewModel { parametersOf(articleArgs) }

    /**
     * Forwards each selected image index of the image pager to the view model.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.showPage(position)
        }
    }

    /** Set with a progress indicator or not */
    open fun shouldShowProgress(): Boolean = false

    /** sets custom toolbar */
    open fun getCustomToolbar(): View? = null

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so selections are forwarded only while the
        // fragment is started and the callback is never added twice after a restart.
        binding.articleImagesViewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Reset on every start, using the monotonic clock so changes to the wall clock do not skew
        // reading time.
        viewModel.startTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        binding.articleImagesViewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        // Measured at stop time, so leaving the app as well as closing the article reports the
        // current scroll depth.
        val percentScrolled = getPercentageOfElement(binding.webviewContainer)

        viewModel.trackArticleClosed(percentScrolled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with(binding) {
                Insetter.builder()
                    .padding(windowInsetTypesOf(statusBars = true))
                    .applyToView(toolbarContainer)

                Insetter.builder()
                    .padding(windowInsetTypesOf(navigationBars = true))
                    .applyToView(root)

                // Fires once after the next layout; the container's measured height replaces the
                // stored display height while the stored width is kept.
                webviewContainer.doOnLayout { viewDescendant ->
                    viewModel.displaySize = Display(
                        widthPx = viewModel.displaySize.widthPx,
                        heightPx = viewDescendant.height,
                    )
                }

                articleWebView.configureWebView()
                articleCaptionWebView.configureWebView()
                imageAdapter = ArticleListAdapter()
                articleImagesViewPager.adapter = imageAdapter
                // Hidden until updateImagePosition reports more than one image.
                articleImageCollection.visibility = View.GONE

                val customToolbar = getCustomToolbar()
                // Without a custom toolbar, the default one shows the page label and navigates up
                // through the activity, which must be an AppCompatActivity or the cast throws.
                when {
                    customToolbar == null -> {
                        toolbarTitle.text =
                            getString(R.string.cellar_article_and_page, articleArgs.pageLabel)
                        toolbar.setNavigationOnClickListener {
                            (requireActivity() as AppCompatActivity).onSupportNavigateUp()
                        }
                    }

                    else -> {
                        // The supplied toolbar view takes the default toolbar's place in the same
                        // container.
                        toolbarContainer.removeView(toolbar)
                        toolbarContainer.addView(getCustomToolbar())
                    }
                }

                // Starts with the title shown, which also enables pager swiping and scrolling
                // through updateNativeGestures.
                viewModel.mutableTitleVisible.value = true
                // Only a success state shows the article container, and an image result hides it
                // again; the error view follows the loading state.
                viewModel.articleDetail.observe(viewLifecycleOwner) { articleDetailState ->
                    webviewContainer.isVisible = articleDetailState is ResourceState.SuccessState
                    errorMessage.isVisible = articleDetailState is ResourceState.LoadingState
                    if (articleDetailState is ResourceState.SuccessState) {
                        with(articleDetailState.data) {
                            val isImage = this is ArticleContent.Image
                            webviewContainer.isVisible = !isImage

                            val articleState = articleDetailState.data

                            imageAdapter.submitList(articleState.articleImages)
                            // The image strip is shown only when the article has at least one
                            // image.
                            articleImagesViewPager.isVisible = articleState.articleImages.isNotEmpty()

                            if (isImage) {
                                articleImageView.load(
                                    (this as ArticleContent.Image).uri,
                                    imageLoader = this@ArticleFragment2.get<ImageLoader>(),
                                )
                            } else {
                                val webView = articleWebView
                                // File content needs allowFileAccess from configureWebView, URLs
                                // are sent with their extra headers, and raw HTML is loaded as
                                // UTF-8 against baseUrl so relative links resolve; null content
                                // yields an empty page, and the Image branch only completes the
                                // when.
                                when (this) {
                                    is ArticleContent.HtmlFile -> webView.loadUrl(articleFileUri.toString())
                                    is ArticleContent.HtmlUrl -> webView.loadUrl(url, headers)
                                    is ArticleContent.Image -> Unit
                                    is ArticleContent.HtmlContent ->
                                        articleWebView.loadDataWithBaseURL(
                                            baseUrl,
                                            content.orEmpty(),
                                            "text/html; charset=utf-8",
                                            "UTF-8",
                                            null,
                                        )
                                }
                            }
                        }
                    }
                }

                viewModel.imageUrl.observe(
                    viewLifecycleOwner,
                    this@ArticleFragment2::updateImageCaption,
                )

                viewModel.imageLabel.observe(
                    viewLifecycleOwner,
                    this@ArticleFragment2::updateImagePosition,
                )

                // Each value is passed straight to the WebView text zoom, a percentage where 100
                // is normal size.
                viewModel.readingStatus.observe(
                    viewLifecycleOwner,
                    articleWebView.settings::setTextZoom,
                )

                // A visible title enables both parent pager swiping and container scrolling; a
                // hidden title disables both.
                viewModel.titleVisible.observe(
                    viewLifecycleOwner,
                    this@ArticleFragment2::updateNativeGestures,
                )

                viewModel.titleVisibility().observe(
                    viewLifecycleOwner,
                    this@ArticleFragment2::showOrHideTitle,
                )

                // A fresh random readId is made each time the view is created; a missing page
                // number is reported as 0.
                val startReadingEvent = ReaderEvent.Article(
                    currentPageNumber = articleArgs.pageNumber ?: 0,
                    issueEdition = articleArgs.publicationDate.formatDutchDate(),
                    currentSectionName = articleArgs.sectionName,
                    articleId = articleArgs.articleId,
                    readId = UUID.randomUUID().toString(),
                )

                viewModel.trackArticleOpened(startReadingEvent)

                // Subclasses turn the progress bar on by overriding shouldShowProgress.
                progressBar.visibility = if (shouldShowProgress()) View.VISIBLE else View.GONE
            }

    /** Scrolled part of the container's content in percent; 100 when the content fits. */
    private fun getPercentageOfElement(container: ViewGroup): Int {
        // Sums the children's heights. For example, children of 3000 px in a 1000 px container
        // scrolled to 500 give 500 / 2000 = 0.25, so 25. Content of 800 px fits and returns 100.
        // Zero content height skips the early return, and the non-positive scrollable height gives
        // 0.
        val contentHeight = container.children.sumOf { it.height }
        if (contentHeight in 1..container.height) {
            return 100
        }
        val scrollableHeight = contentHeight - container.height
        val scrolledFraction = if (scrollableHeight > 0) {
            (container.scrollY.toFloat() / scrollableHeight).coerceAtMost(1.0f)
        } else {
            0.0f
        }
        return (scrolledFraction * 100.0f).roundToInt()
    }

    /**
     * A non-null caption is loaded as a URL into the caption WebView; null hides that view.
     */
    private fun updateImageCaption(caption: String?) {
        with(binding.articleCaptionWebView) {
            if (caption != null) {
                isVisible = true
                loadUrl(caption)
            } else {
                isVisible = false
            }
        }
    }

    private fun updateImagePosition(imageLabel: ImageCollectionLabel?) {
        // A null label leaves the counter as it was.
        imageLabel ?: return
        binding.articleImageCollection.run {
            // Position 2 of total 5 shows "2/5"; a total of 1 or less hides the counter.
            visibility = if (imageLabel.total > 1) View.VISIBLE else View.GONE
            text = "${imageLabel.position}/${imageLabel.total}"
        }
    }

    private fun updateNativeGestures(titleVisibility: Boolean) {
        // Throws ClassCastException if the parent is any other fragment type.
        val parentBinding = (requireParentFragment() as ArticlePagerFragment).binding
        parentBinding.pager.setUserInputEnabled(titleVisibility)
        binding.webviewContainer.isScrollingEnabled = titleVisibility
    }

    private fun showOrHideTitle(titleVisibility: Boolean) {
        binding.toolbarTitle.isVisible = titleVisibility
    }

    companion object {
        /**
         * Kept as an extension in the companion so the article and caption WebViews share one
         * setup.
         */
        @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
        fun WebView.configureWebView() {
            // Algorithmic darkening needs androidx.webkit 1.5; the served 1.4 offers force-dark only
            when {
                else -> {
                    // Force dark follows the night mode in effect when the WebView is configured:
                    // on in night mode and off otherwise.
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        val isNightMode = (context.resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        val webviewDarkMode = if (isNightMode) {
                            WebSettingsCompat.FORCE_DARK_ON
                        } else {
                            WebSettingsCompat.FORCE_DARK_OFF
                        }
                        WebSettingsCompat.setForceDark(settings, webviewDarkMode)
                    }
                    // Where supported, the page's own dark theme wins over the WebView's automatic
                    // darkening.
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                        WebSettingsCompat.setForceDarkStrategy(
                            settings,
                            WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING,
                        )
                    }
                }
            }
            // Returning false makes the WebView load every link itself instead of handing it to
            // another app.
            webViewClient =
                object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String,
                    ): Boolean = false
                }

            // File access serves HtmlFile content; JavaScript and DOM storage let loaded pages run
            // their scripts and keep local storage.
            settings.allowFileAccess = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }
}
