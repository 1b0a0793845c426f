package nl.selsaren.bravazo.grid.ui

import ads.ImageAd
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.cast.UriUtils
import kotlinx.coroutines.launch
import navigation.Destination
import tracking.LogAdImpressionCoroutine
import tracking.LogLinkClickCoroutine

class GridLinkClickHandler(private val receiver: Any?) : Function1<ImageAd, Unit> {
    override fun invoke(ad: ImageAd) {
        val fragment = this.receiver as GridFragment
        val model = fragment.gridViewModel
        model.viewModelScope.launch(block = LogAdImpressionCoroutine(model, ad))
        val url = ad.url
        if (ad.isExternal) {
            val linkModel = fragment.gridViewModel
            val adId = ad.adId
            linkModel.viewModelScope.launch(block = LogLinkClickCoroutine(linkModel, adId, url))
        } else {
            val result =
                runCatching {
                    val parse = Uri.parse(url)
                    parse
                        .takeIf { UriUtils.isValid(it) }
                        ?.let { Destination.ExternalContent(it.toString()) }
                }
            val destination = result.getOrNull()
            val value = fragment.navigationViewModel
            if (destination != null) {
                value.postRoute(destination)
            }
        }
    }
}
