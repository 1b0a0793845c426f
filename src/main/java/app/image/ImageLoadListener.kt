/*
 * Adapts two plain callbacks to Coil's ImageRequest.Listener, running one on success and the other
 * on error, and ignores the request and result details.
 */
package app.image

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ImageLoadListener(
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) =
        onSuccess.invoke()

    override fun onError(request: ImageRequest, result: ErrorResult) =
        onError.invoke()
}
