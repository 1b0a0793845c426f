/*
 * Exposes methods that JavaScript in a WebView can call through @JavascriptInterface. Each method
 * wraps its argument in an ImageDialogAction.Action and hands it to processJsBridgeEvent, which
 * runs EventProcessor.handle on a coroutine in scope. As a result, every bridge call returns at
 * once, before the event is handled. Handling failures are only logged, so JavaScript never sees
 * them.
 */
package app.bridge

import android.webkit.JavascriptInterface
import app.action.ImageDialogAction
import app.usecase.EventProcessor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class JsBridgeImpl(
    val eventProcessor: EventProcessor,
    context: CoroutineContext
) : JsBridge {
    /**
     * With SupervisorJob, one failing launched child does not cancel the scope, so later bridge
     * calls still run.
     */
    val scope = CoroutineScope(
        context + SupervisorJob()
    )

    fun processJsBridgeEvent(action: ImageDialogAction.Action) {
        scope.launch {
            eventProcessor.handle(action)
                .onFailure {
                    Timber.d(it, "Failed to process JsBridgeEvent: $action")
                }
        }
    }

    @JavascriptInterface
    override fun navigateTo(destinationJson: String) {
        processJsBridgeEvent(
            ImageDialogAction.Action.NavigateTo(destinationJson)
        )
    }

    @JavascriptInterface
    override fun openGallery(eventJson: String) {
        // A string that is not a JSON object makes JSONObject throw here on the calling thread,
        // before any coroutine starts. put overwrites any existing "name" key.
        val event = JSONObject(eventJson)
            .put("name", "appGallery")
            .toString()
        processJsBridgeEvent(ImageDialogAction.Action.NavigateTo(event))
    }

    @JavascriptInterface
    override fun selectTab(tab: String) {
        processJsBridgeEvent(ImageDialogAction.Action.TabSelection(tab))
    }

    @JavascriptInterface
    override fun setEnableVoiceOver(enabled: Boolean) {
        processJsBridgeEvent(ImageDialogAction.Action.ToggleVoiceOver(enabled))
    }

    @JavascriptInterface
    override fun track(eventJson: String) {
        processJsBridgeEvent(ImageDialogAction.Action.Track(eventJson))
    }
}
