/*
 * A sealed interface whose only shown implementation is the singleton Default.
 */
package app.instances

sealed interface Instances {
    object Default : Instances
}
