/*
 * Error callback that does nothing; it is the default for ImageLoader.load's error parameter.
 */
package app.image

object ErrorNoOp : () -> Unit {
    override fun invoke() {}
}
