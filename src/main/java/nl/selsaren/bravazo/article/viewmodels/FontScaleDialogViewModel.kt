package nl.selsaren.bravazo.article.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import settings.FontScale
import app.action.FontScaleHandler
import app.usecase.PersistPreferenceStub

@HiltViewModel
class FontScaleDialogViewModel @Inject constructor(
    private val settingsStore: FontScaleHandler,
    private val useCase: PersistPreferenceStub,
) : ViewModel() {

    val fontScaleState = liveData { emit(useCase()) }

    fun setFontScale(fontScale: FontScale) {
        viewModelScope.launch {
            settingsStore.handle(FontScaleHandler.Action.SetFontScale(fontScale.value))
        }
    }
}
