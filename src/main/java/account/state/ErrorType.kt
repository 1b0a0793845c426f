package account.state

/** The failure an account error dialog reports. */
enum class ErrorType { UpdateProfileUnauthorized, DeleteAccountUnauthorized }
