/*
 * Exposes reader settings as flows to observe, with suspending setters and one-shot reads to
 * change or sample them.
 */
package settings2

import kotlinx.coroutines.flow.Flow
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

interface SettingsStore {
    val autoDeletionStrategy: Flow<AutoDeletionStrategy>
    val fontScale: Flow<Int>
    val areNavigationButtonsEnabled: Flow<Boolean>
    val isFullscreenOptionEnabled: Flow<Boolean>

    suspend fun setAutoDeletionStrategy(strategy: AutoDeletionStrategy)
    /**
     * One-shot read that may yield null, unlike the non-null values of autoDeletionStrategy.
     */
    suspend fun getAutoDeletionStrategy(): AutoDeletionStrategy?
    suspend fun areFramesContourEnabled(): Boolean
    suspend fun setNavigationButtonsEnabled(enabled: Boolean)
    suspend fun setFullscreenOptionEnabled(enabled: Boolean)
    suspend fun setFontScale(fontScale: Int)
}
