/*
 * Data class holding a single gambling flag, with generated equals and copy.
 */
package app.device

data class Rejections (
    val gambling: Boolean
)
