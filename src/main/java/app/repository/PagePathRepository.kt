package app.repository

import app.model.PagePath.PagePathTarget

/**
 * Parses page paths into the page they open.
 */
interface PagePathRepository {
    fun parsePagePath(pagePath: String): PagePathTarget
}
