/*
 * Data class exception whose message embeds name; equality compares name only.
 */
package nl.selsaren.bravazo.domain.exceptions

data class NoMenuItemsFoundException(val name: String) : Exception("No MenuItems found for: $name")
