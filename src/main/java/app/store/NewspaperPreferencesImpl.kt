/*
 * Persists reader settings in SharedPreferences and exposes them both as suspend reads and writes
 * and as Flows. Every setter commits the new value synchronously on ioDispatcher and then emits it
 * into a matching MutableSharedFlow. Each public Flow is that shared flow wrapped with onStart. A
 * new collector therefore first receives the currently stored value, read on ioDispatcher, and
 * then every later setter call. The frame-contour flag has a getter only.
 */
package app.store

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import settings2.SettingsStore

class NewspaperPreferencesImpl(
    private val sharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher
) : SettingsStore {
    /**
     * Default MutableSharedFlow has no replay and no buffer. Emit suspends until each active
     * collector takes the value, and with no collectors the value is dropped, which the onStart
     * read makes up for.
     */
    private val autoDeletionRequests = MutableSharedFlow<AutoDeletionStrategy>()
    private val fontScaleRequests = MutableSharedFlow<Int>()
    private val navigationButtonsRequests = MutableSharedFlow<Boolean>()
    private val fullscreenOptionRequests = MutableSharedFlow<Boolean>()

    override val autoDeletionStrategy: Flow<AutoDeletionStrategy>
        get() = autoDeletionStrategyFlow

    /**
     * Reads false when the key was never written.
     */
    override suspend fun areFramesContourEnabled(): Boolean {
        return withContext(ioDispatcher) {
            sharedPreferences.getBoolean(PREFERENCE_FRAME_VISIBLE, false)
        }
    }

    override suspend fun getAutoDeletionStrategy(): AutoDeletionStrategy {
        return withContext(ioDispatcher) {
            // valueOf throws IllegalArgumentException if the stored name matches no constant. A
            // missing key yields the default's name, so the !! holds.
            AutoDeletionStrategy.valueOf(
                sharedPreferences.getString(
                    PREFERENCE_AUTO_DELETION_STRATEGY,
                    AutoDeletionStrategy.default.name
                )!!
            )
        }
    }

    override suspend fun setAutoDeletionStrategy(strategy: AutoDeletionStrategy) {
        withContext(ioDispatcher) {
            // commit = true writes to disk before returning, which is why it runs on ioDispatcher.
            // The emit comes after it, so listeners never get ahead of storage.
            sharedPreferences.edit(commit = true) {
                putString(PREFERENCE_AUTO_DELETION_STRATEGY, strategy.name)
            }
            autoDeletionRequests.emit(strategy)
        }
    }

    override val fontScale: Flow<Int>
        get() = fontScaleFlow

    override val areNavigationButtonsEnabled: Flow<Boolean>
        get() = navigationButtonsFlow

    override suspend fun setNavigationButtonsEnabled(enabled: Boolean) {
        withContext(ioDispatcher) {
            sharedPreferences.edit(commit = true) {
                putBoolean(PREFERENCE_NAVIGATION_BUTTONS, enabled)
            }
            navigationButtonsRequests.emit(enabled)
        }
    }

    override suspend fun setFullscreenOptionEnabled(enabled: Boolean) {
        withContext(ioDispatcher) {
            sharedPreferences.edit(commit = true) {
                putBoolean(
                    PREFERENCE_FULLSCREEN_OPTION_ENABLED,
                    enabled
                )
            }
            fullscreenOptionRequests.emit(enabled)
        }
    }


    override val isFullscreenOptionEnabled: Flow<Boolean>
        get() = fullscreenOptionFlow

    /**
     * No range check: any Int is stored and emitted as is.
     */
    override suspend fun setFontScale(fontScale: Int) {
        withContext(ioDispatcher) {
            sharedPreferences.edit(commit = true) {
                putInt(PREFERENCE_FONT_SCALE, fontScale)
            }
            fontScaleRequests.emit(fontScale)
        }
    }

    /**
     * Kotlin initializes properties in textual order, so these flows must stay below the request
     * flows they wrap. Placed above them, they would read an uninitialized null field and fail
     * during construction.
     */
    private val autoDeletionStrategyFlow: Flow<AutoDeletionStrategy> =
        autoDeletionRequests.onStart {
            emit(getAutoDeletionStrategy())
        }
    /**
     * A collector started with nothing stored gets 100 first; after setFontScale(120), a new
     * collector gets 120 first.
     */
    private val fontScaleFlow: Flow<Int> =
        fontScaleRequests.onStart {
            emit(
                withContext(ioDispatcher) {
                    sharedPreferences.getInt(
                        PREFERENCE_FONT_SCALE,
                        DEFAULT_FONT_SCALE
                    )
                }
            )
        }
    private val navigationButtonsFlow: Flow<Boolean> =
        navigationButtonsRequests.onStart {
            emit(
                withContext(ioDispatcher) {
                    sharedPreferences.getBoolean(
                        PREFERENCE_NAVIGATION_BUTTONS,
                        DEFAULT_NAVIGATION_BUTTONS
                    )
                }
            )
        }
    private val fullscreenOptionFlow: Flow<Boolean> =
        fullscreenOptionRequests.onStart {
            emit(
                withContext(ioDispatcher) {
                    sharedPreferences.getBoolean(
                        PREFERENCE_FULLSCREEN_OPTION_ENABLED,
                        DEFAULT_FULLSCREEN_OPTION_ENABLED
                    )
                }
            )
        }

    /**
     * Renaming a key orphans saved values, and reads then fall back to the defaults here.
     */
    private companion object {
        const val PREFERENCE_FRAME_VISIBLE = "preference_frame_visible"
        const val PREFERENCE_AUTO_DELETION_STRATEGY = "preference_auto_deletion_strategy"
        const val PREFERENCE_FONT_SCALE = "preference_font_scale"
        const val DEFAULT_FONT_SCALE = 100
        const val PREFERENCE_NAVIGATION_BUTTONS = "preference_navigation_buttons"
        const val DEFAULT_NAVIGATION_BUTTONS = false
        const val PREFERENCE_FULLSCREEN_OPTION_ENABLED = "preference_fullscreen_option_enabled"
        const val DEFAULT_FULLSCREEN_OPTION_ENABLED = true
    }
}
