package settings2

import flows.StateStream
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

interface SettingsStore {
    val settings: StateStream<*>
    val downloadProgress: StateStream<*>
    val autoDeletionEnabled: StateStream<*>
    val autoDeletionStrategy: StateStream<*>

    suspend fun setAutoDeletionEnabled(enabled: Boolean)
    suspend fun saveAutoDeletionStrategy(strategy: AutoDeletionStrategy)
    suspend fun getAutoDeletionStrategy(): AutoDeletionStrategy?
    suspend fun isAutoDeletionEnabled(): Boolean
    suspend fun trimCache(keepPerSection: Int)
}
