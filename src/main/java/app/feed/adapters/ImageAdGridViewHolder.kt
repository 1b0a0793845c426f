package app.feed.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ads.Ad
import app.grid.GridComponent
import app.databinding.ImageAdGridBinding
import app.ui.listing.ItemBottomSpacingDecoration
import imagead.ImageAdAdapter
import app.util.Toaster
import nl.selsaren.bravazo.core_ui.component.ui.TwoColumnGridManager

/**
 * A ViewHolder to display ImageAd component.
 *
 * @property binding ImageAdGridBinding object.
 */
class ImageAdGridViewHolder(binding: ImageAdGridBinding,
                            onImageAdClick: (Ad) -> Unit,
                            onDisplayAd: (Ad) -> Unit
) : BaseViewHolder(binding) {

    class Factory {
        fun create(parent: RecyclerView,
                   onImageAdClick: (Ad) -> Unit,
                   onDisplayAd: (Ad) -> Unit): ImageAdGridViewHolder =
            ImageAdGridViewHolder(
                ImageAdGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onImageAdClick, onDisplayAd)
    }

    private val adapter = ImageAdAdapter(onImageAdClick, onDisplayAd)

    init {
        binding.recycler.run {
            adapter = this@ImageAdGridViewHolder.adapter
            val layoutManager = if (Toaster.isTablet(context)) {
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
        adapter.setItems(component.ads)
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
