/*
 * Describes one consent option by title, text and value, and whether it is optional.
 */
package app.model

data class Consent(
    val title: String,
    val text: String,
    val value: String,
    val isOptional: Boolean
);
