/*
 * Gives a category either a label taken from its name (Standard) or none (Empty).
 */
package app.model

sealed class Category(open val label: String?) {
    data class Standard(val categoryName: String?) : Category(categoryName) {
        override val label: String? = categoryName
    }

    data object Empty : Category(null)
}
