/*
 * Holds a one-based image position and the article's image count.
 */
package app.article

data class ImageCollectionLabel(val position: Int, val total: Int)
