package app.webpage

/** Content for a web view: a page to load from its address (with request headers), or inline HTML. */
sealed class WebPage {
    /** The key the web view pool keeps a view under. */
    abstract val id: Int?

    data class Remote(val url: String, val headers: Map<String, String>?, override val id: Int? = null) : WebPage()

    data class Inline(val html: String, override val id: Int? = null) : WebPage()
}
