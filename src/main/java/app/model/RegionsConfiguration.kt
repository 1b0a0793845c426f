/*
 * Wraps the list of regions as a single configuration value.
 */
package app.model

data class RegionsConfiguration(
    val regions: List<Region>
)
