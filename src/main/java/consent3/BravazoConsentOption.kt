/*
 * Carries one consent choice with its title, text, submitted value, and optional and accepted
 * flags.
 */
package consent3

data class ConsentOption(
    val title: String,
    val text: String,
    val value: String,
    val isOptional: Boolean,
    val isAccepted: Boolean,
)
