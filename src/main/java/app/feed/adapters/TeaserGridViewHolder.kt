package app.feed.adapters

import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.databinding.TeaserGridBinding
import app.teaser.model.Teaser
import app.ui.listing.GridSpacingDecoration
import app.ui.listing.ItemBottomSpacingDecoration
import app.util.Toaster
import app.grid.GridComponent

/**
 * A ViewHolder to display a grid of teasers.
 *
 * @property binding TeaserGridBinding object.
 */
class TeaserGridViewHolder(binding: TeaserGridBinding,
                           onTeaserClick: (Teaser) -> Unit) : BaseViewHolder(binding) {

    private val adapter: TeaserListAdapter = TeaserListAdapter(onTeaserClick)

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        val context = itemView.context
        val isTablet = Toaster.isTablet(context)
        val columns = if (isTablet) 2 else 1
        val space = itemView.resources.getDimensionPixelSize(R.dimen.section_spacing)
        val spaceRight = itemView.resources.getDimensionPixelSize(R.dimen.margin_normal)
        binding.recycler.run {
            adapter = this@TeaserGridViewHolder.adapter
            setHasFixedSize(false)
            layoutManager = GridLayoutManager(context, columns)
            if (isTablet) {
                addItemDecoration(GridSpacingDecoration(
                    edgeSpace = space,
                    interColumnSpace = spaceRight,
                    columns = columns
                ))
            } else {
                addItemDecoration(ItemBottomSpacingDecoration(space))
            }
        }
    }

    override fun bind(component: GridComponent) {
        adapter.setItems(component.teasers)
    }
}
