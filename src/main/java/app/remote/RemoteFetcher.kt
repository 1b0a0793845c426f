package app.remote

import app.model.AppConfiguration

interface RemoteFetcher
{
    /** Fetches the [AppConfiguration] for the given [token]. */
    suspend fun fetch(token: String?): Result<AppConfiguration>
}
