package account.state

/** What the account screen offers a logged-out user (app details `accountLoggedOutScreenType`). */
enum class LoggedOutScreenType { RegisterOrLogin, LoginOrRegister, LogOnly }
