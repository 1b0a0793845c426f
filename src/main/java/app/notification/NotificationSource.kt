/*
 * A sealed marker with no members, so its direct implementations must sit in this package and
 * module.
 */
package app.notification

sealed interface NotificationSource
