/*
 * Reads and writes a font scale integer. fontScaleState uses a liveData builder that collects
 * useCase's GetInteger stream while observed and emits each value. setFontScale sends the
 * FontScale's value to settingsStore in viewModelScope, so the write is cancelled if the view
 * model is cleared first.
 */
package nl.selsaren.bravazo.article.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import fontscale.FontScale
import app.action.FontScaleHandler
import app.action.IntegerHandler
import app.usecase.PersistPreferenceStub

@HiltViewModel
class FontScaleDialogViewModel @Inject internal constructor(
    private val settingsStore: FontScaleHandler,
    private val useCase: PersistPreferenceStub,
) : ViewModel() {

    val fontScaleState: LiveData<Int> = liveData {
        useCase.handle(IntegerHandler.Action.GetInteger()).collect { emit(it) }
    }

    fun setFontScale(fontScale: FontScale) {
        viewModelScope.launch {
            settingsStore.handle(FontScaleHandler.Action.SetFontScale(fontScale.value))
        }
    }
}
