/*
 * Shows a component's first teaser in a highlight slot and the rest in a vertical column. Two
 * child holders, one for breaking teasers and one for regular ones, are inflated once and added to
 * the slot. Each bind shows one of them and hides the other. On large screens bind stretches the
 * column's height. It does this at once when the column is already measured, or defers to a layout
 * listener otherwise.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.R
import app.databinding.BreakingTeaserBinding
import app.databinding.RegularTeaserBinding
import app.databinding.TeaserHighlightBinding
import app.grid.GridComponent
import app.teaser.BreakingTeaserViewHolder
import app.teaser.ClickableTeaserViewHolder
import teaser.ArticleTeaser
import teaser.Teaser
import app.ui.listing.ItemBottomSpacingDecoration
import app.ui.Toaster

class TeaserHighlightViewHolder(
    private val binding: TeaserHighlightBinding,
    onTeaserClick: (Teaser) -> Unit
) : BaseViewHolder(binding) {

    /**
     * One spacing value serves both the column's bottom decoration and the height added for each
     * stretched row.
     */
    private val spacing = itemView.resources.getDimensionPixelSize(R.dimen.section_spacing)
    private val highlightTeaser: BreakingTeaserViewHolder
    private val regularTeaser: ClickableTeaserViewHolder
    private val teaserAdapter: TeaserListAdapter

    companion object {
        const val VIEW_TYPE = 0

        fun getInstance(parent: ViewGroup, onTeaserClick: (Teaser) -> Unit) = TeaserHighlightViewHolder(
            TeaserHighlightBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onTeaserClick
        )
    }

    /**
     * Both child views are added once here, and bind only toggles which one is visible.
     */
    init {
        val context = binding.teaserHighlight.context
        val layoutInflater = LayoutInflater.from(context)
        highlightTeaser = BreakingTeaserViewHolder(
            BreakingTeaserBinding.inflate(layoutInflater, binding.teaserHighlight, false),
            onTeaserClick
        )
        regularTeaser = ClickableTeaserViewHolder(
            RegularTeaserBinding.inflate(layoutInflater, binding.teaserHighlight, false),
            onTeaserClick
        )
        teaserAdapter = ArticleItemAdapter(onTeaserClick)
        binding.teaserHighlight.addView(highlightTeaser.itemView)
        binding.teaserHighlight.addView(regularTeaser.itemView)
        binding.teasersColumn.run {
            adapter = teaserAdapter
            setHasFixedSize(false)
            addItemDecoration(ItemBottomSpacingDecoration(spacing))
        }
    }

    override fun bind(component: GridComponent) {
        val teasers = component.teasers
        // bind needs at least one teaser; an empty list throws here.
        val highlight = teasers[0]
        // Only an ArticleTeaser with isBreaking true uses the breaking view; any other teaser uses
        // the regular view.
        if ((highlight as? ArticleTeaser)?.isBreaking != true) {
            regularTeaser.apply {
                itemView.visibility = View.VISIBLE
                bind(highlight)
            }
            highlightTeaser.itemView.visibility = View.GONE
        } else {
            highlightTeaser.apply {
                itemView.visibility = View.VISIBLE
                bind(highlight)
            }
            regularTeaser.itemView.visibility = View.GONE
        }
        // The column gets every teaser after the first; a single teaser leaves it empty.
        val otherTeasers = teasers.drop(1)
        teaserAdapter.submitList(otherTeasers)
        // A bound-again holder's column still has the height that the last bind stretched it to: back to its own first
        with (binding.teasersColumn) { if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT } }
        // Stretching happens only on large screens when the column has at least one teaser.
        if (Toaster.isLargeScreen(itemView.context) && otherTeasers.isNotEmpty()) {
            with (binding.teasersColumn) {
                // The measured height is used only when the column has been laid out and has no
                // layout pending; otherwise the work is left to TeaserColumnLayoutListener.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val currentHeight = height
                    // Example: with a height of 600 and two teasers, minHeight is 300; with
                    // spacing 16, childHeight is 316 and the column becomes 916. With three or
                    // more teasers the height is left as it is.
                    val minHeight = height / otherTeasers.size
                    val childHeight = spacing + minHeight
                    val params = layoutParams
                    when {
                        otherTeasers.size == 2 -> params.height = currentHeight + childHeight
                        otherTeasers.size == 1 -> params.height = currentHeight + 2 * childHeight
                    }
                    setLayoutParams(params)
                } else {
                    addOnLayoutChangeListener(
                        TeaserColumnLayoutListener(
                            otherTeasers,
                            spacing
                        )
                    )
                }
            }
        }
    }
}
