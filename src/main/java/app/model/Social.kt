/*
 * Wraps a single nullable embed URL, so equality compares only that URL.
 */
package app.model

data class Social(
    val embedUrl: String?
);
