package news.ui

import android.view.View
import nl.selsaren.bravazo.news.databinding.FragmentNewsBinding
import nl.selsaren.bravazo.news.ui.UiState as NewsfeedUiState

/**
 * Listens once for the region label [FragmentNewsBinding.selectedRegion] to be laid out,
 * then sets its text to the selected region's name (if there is one).
 */
internal class RegionLayoutChangeListener(
    private val binding: FragmentNewsBinding,
    private val state: NewsfeedUiState.Success,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        binding.selectedRegion.setText(state.selectedRegion?.name)
    }
}
