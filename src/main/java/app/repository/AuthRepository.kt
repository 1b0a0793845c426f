package app.repository

/**
 * Repository for the user's account: log in, create, reset password and delete.
 */
interface AuthRepository {
    suspend fun createAccount(email: String): Result<Unit>

    suspend fun authenticate(email: String, password: String): Result<Unit>

    suspend fun sendResetPasswordInstructions(email: String): Result<Unit>

    suspend fun deleteAccount(): Result<Unit>
}
