package app.model

/** The session the app talks to the API with: anonymous (the app's bearer token) or a logged-in user. */
sealed class Session {
    abstract val token: String

    data class AnonymousSession(override val token: String) : Session()

    data class UserSession(val user: User) : Session() {
        override val token: String
            get() = user.token
    }
}
