/*
 * Shows a component's teasers in a vertical grid with two columns on large screens and one
 * otherwise. The adapter, layout manager and spacing decoration are set up once in init, so each
 * bind only submits the teaser list.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.databinding.TeaserGridBinding
import teaser.Teaser
import app.ui.listing.GridSpacingDecoration
import app.ui.listing.ItemBottomSpacingDecoration
import app.ui.Toaster
import app.grid.GridComponent

/**
 * A ViewHolder to display a grid of teasers.
 *
 * @property binding TeaserGridBinding object.
 */
class TeaserGridViewHolder(binding: TeaserGridBinding,
                           onTeaserClick: (Teaser) -> Unit) : BaseViewHolder(binding) {

    /**
     * Declared above init because init installs it on the recycler, and initializers run in source
     * order.
     */
    private val adapter: TeaserListAdapter = ArticleItemAdapter(onTeaserClick)

    companion object {
        const val VIEW_TYPE = 0

        fun getInstance(parent: ViewGroup, onTeaserClick: (Teaser) -> Unit) = TeaserGridViewHolder(
            TeaserGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onTeaserClick
        )
    }

    init {
        val context = itemView.context
        val isTablet = Toaster.isLargeScreen(context)
        // The column count also sets the span count that GridSpacingDecoration receives on large
        // screens.
        val columns = if (isTablet) 2 else 1
        val space = itemView.resources.getDimensionPixelSize(R.dimen.section_spacing)
        val spaceRight = itemView.resources.getDimensionPixelSize(R.dimen.margin_normal)
        binding.recycler.run {
            adapter = this@TeaserGridViewHolder.adapter
            setHasFixedSize(false)
            layoutManager = GridLayoutManager(context, columns)
            // Large screens get bottom and right spacing between cells; other screens get only
            // bottom spacing.
            if (isTablet) {
                addItemDecoration(GridSpacingDecoration(
                    bottomSpacing = space,
                    rightSpacing = spaceRight,
                    spanCount = columns
                ))
            } else {
                addItemDecoration(ItemBottomSpacingDecoration(space))
            }
        }
    }

    /**
     * Each bind replaces the grid's list with the component's teasers.
     */
    override fun bind(component: GridComponent) {
        adapter.submitList(component.teasers)
    }
}
