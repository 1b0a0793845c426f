/*
 * Pairs a component's settings and contents with its id and name.
 */
package app.model

data class Component(
    val componentSettings: ComponentSettings,
    val contents: Contents,
    val id: String,
    val name: String
)
