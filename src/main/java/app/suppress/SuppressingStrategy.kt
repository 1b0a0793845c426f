/*
 * Records one throwable as suppressed on another. It calls addSuppressed directly unless the
 * runtime reports an SDK level below 19, and then it defers to the base strategy. The level is
 * read once, when SdkVersion is first accessed.
 */
package app.suppress

import e7.a_2

open class SuppressingStrategy : a_2() {

    object SdkVersion  {

        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive.
        val sdkInt: Int? = run {
            val version = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            if (version != null && version > 0) version else null
        }
    }

    override fun a(cause: Throwable, exception: Throwable) {
        // A null level, such as when the reflective lookup fails, falls through to addSuppressed.
        if (SdkVersion.sdkInt !== null && SdkVersion.sdkInt!! < 19) {
            super.a(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
