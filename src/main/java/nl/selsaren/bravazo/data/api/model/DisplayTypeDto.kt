/*
 * Device types for which a content item is shown; Any covers both phones and tablets.
 */
package nl.selsaren.bravazo.data.api.model

enum class DisplayTypeDto {
    Any,
    Phone,
    Tablet,
}
