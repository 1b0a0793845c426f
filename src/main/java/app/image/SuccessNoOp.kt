/*
 * Success callback that does nothing; it is the default for ImageLoader.load's success parameter.
 */
package app.image

object SuccessNoOp : () -> Unit {
    override fun invoke() {}
}
