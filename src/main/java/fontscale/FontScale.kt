package fontscale

/**
 * Text sizes of the article web view; [value] is the web view's text zoom in percent.
 */
enum class FontScale(val value: Int) {
    Normal(100),
    Medium(125),
    Large(150),
}
