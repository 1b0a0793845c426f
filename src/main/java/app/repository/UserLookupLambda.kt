package app.repository

import app.model.User
import nl.selsaren.bravazo.data.model.UserPersistence

internal class UserLookupLambda() {
    suspend fun invoke(userPersistence: UserPersistence?, userId: String?) =
        if (userPersistence != null && userId != null) {
            userPersistence.toModel(userId)
        } else {
            // Without stored user data, a known user id is treated as a visitor
            userId?.let {
                User(0L, "", null, null, "", "visitor", 0, it, emptyList())
            }
        }
}
