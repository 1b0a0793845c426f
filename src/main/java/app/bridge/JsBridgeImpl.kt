package app.bridge

import android.webkit.JavascriptInterface
import app.action.ImageDialogAction
import app.usecase.EventProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class JsBridgeImpl(
    val eventProcessor: EventProcessor,
    context: I8.b_2
) : JsBridge {
    val scope = CoroutineScope(
        context + com.google.android.gms.internal.cast.g0_2.a()
    )

    fun processJsBridgeEvent(action: ImageDialogAction.Action) {
        scope.launch {
            eventProcessor.handle(action)
                .onFailure {
                    xd.a_2.a.d(it, "Failed to process JsBridgeEvent: $action")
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
