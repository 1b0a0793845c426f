/*
 * Shows ads in a WebView whose page script talks to the app through a JavaScript bridge registered
 * as "mraidoptout". Construction builds the ad loader and the bridge, then takes an ID from the
 * SDK cache or loads one on a background executor. Callers must call configure with a slot before
 * loadAd. loadAd sets up the WebView if that has not happened yet, then either renders the bundled
 * ad.html or passes a load task to the ad loader's executor. loadBannerHtml sizes the parent
 * container from the container size and loads the markup as base64 data. All scrolling is turned
 * off.
 */
package nl.selsaren.optoutadvertising.sdk.webview

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Size
import android.webkit.WebView
import java.util.concurrent.atomic.AtomicBoolean
import ads.prebid.AdResponse
import ads.prebid.HttpUtil
import app.optout.BackgroundExecutor
import app.optout.IdLoadedHandler
import app.optout.MainHandler
import app.optout.OptOutSdk
import location.CompositeLocationProvider

class OptOutBridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : WebView(context, attrs) {
    /**
     * Set by configureWebView, so loadAd skips setup when the view was already configured, for
     * example on attach.
     */
    private var configured = false
    /**
     * Merged over the slot's own params in getAdSlot; on a duplicate key this map's value wins.
     */
    private val adParams: MutableMap<String, String> = mutableMapOf()
    private var adSlot: AdSlot? = null

    // The OptOut ID
    private var optOutId: String? = null
    private var parentAdView: AdContainerView? = null
    /**
     * Read by loadBannerHtml; when it is null, a 1x1 size is used.
     */
    private var containerSize: Size? = null
    /**
     * Set to true by onPageFinished; the bridge reads it through the lambda passed to it at
     * construction.
     */
    private val pageReady = AtomicBoolean(false)


    private val base64EncodeUseCase by lazy { Base64EncodeUseCase() }
    private var isAdShown = false
    /**
     * Lazy, so the client is built when configureWebView first assigns it; it forwards
     * page-finished, click and load events to the private handlers below.
     */
    private val optOutWebViewClient by lazy {
        OptOutWebViewClient(context,
            ::onPageFinished,
            ::onContentClicked,
            ::onPageLoad
        )
    }
    private val optOutWebChromeClient by lazy {
        OptOutWebChromeClient(::logError)
    }

    private var adSizeResolver: AdResponse? = null

    @Suppress("PrivatePropertyName")
    private val ErrorLogger = ErrorLogger()

    private val jsBridge: JsBridge

    private val adLoader: AdLoader

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler.createAsync(webViewLooper) else Handler()
        // readAsset throws if this asset is missing, so construction fails without it.
        val fn = readAsset("gambling.js")
        adLoader = AdLoader(
            CompositeLocationProvider(context),
            OptOutSdk.getEncryptorLazy().value,
            OptOutSdk.getInstance(context),
            fn
        )
        jsBridge = JsBridge(context,
            OptOutSdk.getInstance(context),
            ErrorLogger,
            { pageReady.get() })

        val idCallback = getIdHandler()
        // A cached ID is applied at once. Otherwise the app label is looked up, and the ID is
        // loaded on the background executor and passed to the same callback through
        // IdLoadedHandler, so optOutId stays null until then.
        OptOutSdk.getCachedId()?.let { idCallback(it) } ?: run {
            // Any exception, not only a missing package, gives the name "unknown".
            val appName = try {
                context.packageManager.run {
                    // getApplicationInfo throws a NameNotFoundException
                    // if the package cannot be found
                    getApplicationLabel(getApplicationInfo(context.packageName, 0)).toString()
                }
            } catch (e: Exception) {
                "unknown"
            }
            val fetcher = HttpUtil
            val executor = BackgroundExecutor.getExecutor()
            val idRepository = IdRepository(appName, fetcher, executor, MainHandler.getHandler())
            val idLoadedHandler = IdLoadedHandler(idCallback)
            executor.execute { idRepository.loadId(idLoadedHandler) }
        }
    }

    /**
     * Used for both the cached ID and the ID loaded in the background; each result overwrites
     * optOutId.
     */
    private fun getIdHandler(): (String) -> Unit =
        { id -> optOutId = id }

    /**
     * Must be called before loadAd, or getAdSlot throws IllegalStateException.
     */
    fun configure(adSlot: AdSlot) {
        this.adSlot = adSlot
    }

    /**
     * Returns a copy of the slot with adParams merged into its params and leaves the stored slot
     * unchanged; each subtype needs its own branch for its copy method.
     */
    private fun getAdSlot(): AdSlot {
        val slot = checkNotNull(adSlot) {
            "Ad slot not set. Did you call ::configure?"
        }
        return when (slot) {
            is AdSlot.Fixed -> slot.copy(params = slot.params + adParams)
            is AdSlot.Flexible -> slot.copy(params = slot.params + adParams)
        }
    }

    /**
     * Each call logs on a new thread, so the caller does not wait for the logger.
     */
    private fun logError(message: String) {
        val loggerTask = ErrorLoggerTask(LogLevel.ERROR, message, ErrorLogger)
        Thread(loggerTask).start()
    }

    private fun onPageLoad() {
        jsBridge.state = MraidState.LOADING
    }

    private fun onContentClicked(url: String) {
        jsBridge.open(url)
    }

    /**
     * From here on, the bridge's readiness check succeeds; nothing in this class sets it back to
     * false.
     */
    private fun onPageFinished() {
        pageReady.set(true)
    }

    /**
     * Fixed slots render ad.html directly at a 300 by 600 unit size. Flexible slots clear
     * isAdShown and run an AdLoadTask on the loader's executor, with the caller's callback wrapped
     * in OptOutAdCallback.
     */
    fun loadAd(callback: AdRequestCallback) {
        if (!configured) {
            configureWebView()
        }
        when (getAdSlot()) {
            is AdSlot.Fixed -> loadBannerHtml(300, 600, readAsset("ad.html"), false)
            is AdSlot.Flexible -> {
                isAdShown = false
                val task = AdLoadTask(adLoader, getAdSlot(), OptOutAdCallback(this, callback))
                adLoader.getExecutor().execute(task)
            }
        }
    }

    /**
     * Scales the unit to fit the container while keeping its aspect ratio. For example, a 300x600
     * unit in a 600x900 container gives min(900/600, 600/300) = 1.5, so the height is 900 and the
     * width 600. When redirectUrl is true, the parent simply takes the container height.
     */
    fun loadBannerHtml(adUnitWidth: Int, adUnitHeight: Int, html: String, redirectUrl: Boolean) {
        isAdShown = true
        // With no known size, a 300x600 unit scales down to about one pixel high.
        val size = containerSize ?: Size(1, 1)
        if (!redirectUrl) {
            visibility = VISIBLE
            val scale = minOf(size.height / adUnitHeight.toFloat(), size.width / adUnitWidth.toFloat())
            parentAdView?.layoutParams?.height = (adUnitHeight * scale).toInt()
        } else {
            parentAdView?.layoutParams?.height = size.height
        }
        // All sizing goes through the parent's layout params, so nothing is resized when the
        // parent is null.
        parentAdView?.layoutParams?.width = size.width

        // A prepended script aliases window.mraid to the bridge. Base64 encoding means characters
        // in the markup need no URL escaping for loadData.
        val src = base64EncodeUseCase.execute("<script>window.mraid = mraidoptout;</script>$html")
        loadData(src, "text/html; charset=utf-8", "base64")
    }

    private fun readAsset(fileName: String): String {
        val inputStream = resources.assets.open(fileName)
        // Reads the whole asset as UTF-8 text; use closes the reader and its stream.
        return inputStream.bufferedReader().use { it.readText() }
    }

    /**
     * This method, overScrollBy and scrollTo do nothing, so the ad content stays fixed in place.
     */
    override fun computeScroll() {
        // NOP
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * Returns false without calling super, so drags and flings never overscroll the content.
     */
    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean,
    ): Boolean {
        return false
    }

    override fun scrollTo(x: Int, y: Int) {
        // NOP
    }

    /**
     * JavaScript must be on for the bridge to work. Web contents debugging is enabled only for
     * debuggable builds, and it applies to every WebView in the process.
     */
    private fun configureWebView() {
        setBackgroundColor(Color.TRANSPARENT)
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
        }
        webChromeClient = optOutWebChromeClient
        webViewClient = optOutWebViewClient
        addJavascriptInterface(jsBridge, "mraidoptout")
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            setWebContentsDebuggingEnabled(true)
        }

        configured = true
    }

    /**
     * Configures on every attach, so a view that is attached before loadAd has already been set up
     * when loadAd runs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        configureWebView()
    }

    /**
     * This is the view whose layout params loadBannerHtml resizes; null turns that resizing off.
     */
    fun setParentAdView(adContainerView: AdContainerView?) {
        parentAdView = adContainerView
    }

    fun getParentAdView(): AdContainerView? = parentAdView
    private var heightChangedListener: ((Int) -> Unit)? = null

    /**
     * Passing null clears the stored listener.
     */
    fun setOnHeightChangedListener(listener: ((Int) -> Unit)?) {
        heightChangedListener = listener
    }
}
