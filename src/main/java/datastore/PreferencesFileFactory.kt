/*
 * Resolves the preferences store file from the application context and the delegate's name, again
 * on each call.
 */
package datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

internal class PreferencesFileFactory(
    val applicationContext: Context,
    val config: PreferencesDataStoreDelegate,
) : () -> File {
    override fun invoke(): File {
        return applicationContext.preferencesDataStoreFile(config.name)
    }
}
