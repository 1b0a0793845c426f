/*
 * Holds a screen size in pixels, as width and height.
 */
package app.article

data class Display(val widthPx: Int, val heightPx: Int)
