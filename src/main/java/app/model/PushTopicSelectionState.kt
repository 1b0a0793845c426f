/*
 * Pairs the current and the last region topic selections, and both start as null.
 */
package app.model

data class PushTopicSelectionState(
    val currentTopicSelection: Region? = null,
    val lastTopicSelection: Region? = null,
)
