/*
 * Generic option for any value type T, with a nullable label, a nullable value and a selected
 * flag.
 */
package app.model

data class Selection<T>(
    val label: String?,
    val value: T?,
    val selected: Boolean
);
