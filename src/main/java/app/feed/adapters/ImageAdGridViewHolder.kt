/*
 * Shows a component's shared ads in one RecyclerView. The adapter is built once. init sets the
 * adapter and a layout manager: a two-column grid on large screens, or a vertical list with bottom
 * spacing. bind only submits the ad list. The nested Factory inflates the binding and builds a
 * holder.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ads.SharedAd as Ad
import app.grid.GridComponent
import app.databinding.ImageAdGridBinding
import app.ui.listing.ItemBottomSpacingDecoration
import imagead.ImageAdAdapter
import app.ui.Toaster
import nl.selsaren.bravazo.grid.ui.GridManager as TwoColumnGridManager

/**
 * A ViewHolder to display ImageAd component.
 *
 * @property binding ImageAdGridBinding object.
 */
class ImageAdGridViewHolder(binding: ImageAdGridBinding,
                            onImageAdClick: (Ad) -> Unit,
                            onDisplayAd: (Ad) -> Unit
) : BaseViewHolder(binding) {

    /**
     * Builds a holder by inflating ImageAdGridBinding into the parent without attaching it.
     */
    class Factory {
        fun create(parent: ViewGroup,
                   onImageAdClick: (Ad) -> Unit,
                   onDisplayAd: (Ad) -> Unit): ImageAdGridViewHolder =
            ImageAdGridViewHolder(
                ImageAdGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onImageAdClick, onDisplayAd)
    }

    /**
     * Must stay declared above init, because property initializers and init blocks run in source
     * order and init reads this adapter.
     */
    private val adapter = ImageAdAdapter(onImageAdClick, onDisplayAd)

    init {
        binding.recycler.run {
            adapter = this@ImageAdGridViewHolder.adapter
            // Large screens get two spans; on other screens the spacing decoration is added only
            // for the linear list.
            val layoutManager = if (Toaster.isLargeScreen(context)) {
                TwoColumnGridManager(itemView.context, 2).apply {
                    spanSizeLookup = FullWidthSpanSizeLookup()
                }
            } else {
                val space = itemView.resources.getDimensionPixelSize(R.dimen.ad_list_spacing)
                addItemDecoration(ItemBottomSpacingDecoration(space))
                LinearLayoutManager(itemView.context)
            }
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
        }
    }

    override fun bind(component: GridComponent) {
        // The whole list is handed to the adapter built in the constructor on every bind.
        adapter.submitList(component.ads)
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
