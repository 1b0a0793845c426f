/*
 * Caches the loaded id and passes it to the callback. A failed result gives null.
 */
package app.optout

class IdLoadedHandler(val callback: (String?) -> Unit) : (Result<String?>) -> Unit {
  override fun invoke(result: Result<String?>) {
    val adId = result.getOrNull()
    OptOutSdk.cachedId = adId
    callback(adId)
  }
}
