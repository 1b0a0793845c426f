/*
 * Wraps a Boolean flow so each upstream value is passed on only as true when it is true and system
 * notifications are currently enabled. The system check runs once per emission, so a changed
 * setting shows only on the next upstream value.
 */
package app.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsEnabledFlow(private val upstream: Flow<Boolean>, private val manager: NotificationManagerImpl): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotificationsEnabledCollector(collector, manager))
    }

    class NotificationsEnabledCollector<T>(
        private val collector: FlowCollector<Boolean>,
        private val manager: NotificationManagerImpl
    ): FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The && short-circuits, so the notification manager is queried only for true values.
            collector.emit((value as Boolean) && manager.notificationManager.areNotificationsEnabled())
        }
    }
}
