/*
 * Enumerates the kinds of grid; @Keep keeps these names through code shrinking.
 */
package nl.selsaren.bravazo.core.enums

import androidx.annotation.Keep

@Keep
enum class GridType {
    News,
    Channel,
    PageByPathTab,
    Agenda
}
