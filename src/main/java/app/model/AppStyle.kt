/*
 * Two values of a style setting: Card and Flat.
 */
package app.model

enum class AppStyle {
    Card,
    Flat,
}
