/*
 * Converts a stream of optional users into sessions, keeping the upstream's order and timing.
 */
package app.repository

import app.model.Session
import app.model.Session.AnonymousSession
import app.model.Session.UserSession
import app.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlow(
    private val upstream: Flow<User?>,
    private val userSource: UserRepositoryImpl
) : Flow<Session> {
    override suspend fun collect(collector: FlowCollector<Session>) {
        upstream.collect(UserFlowCollector(collector, userSource))
    }

    class UserFlowCollector(
        private val collector: FlowCollector<Session>,
        private val userSource: UserRepositoryImpl
    ) : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
            // A present user yields a UserSession. A null yields an AnonymousSession with the
            // bearer token read from the account source when that null arrives, so a token change
            // only shows on the next null emission.
            val session = value?.let { UserSession(value) } ?: AnonymousSession(userSource.accountSource.bearerToken)
            collector.emit(session)
        }
    }
}
