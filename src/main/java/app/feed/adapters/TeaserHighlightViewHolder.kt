package app.feed.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import app.R
import app.databinding.BreakingTeaserBinding
import app.databinding.RegularTeaserBinding
import app.databinding.TeaserHighlightBinding
import app.grid.GridComponent
import app.teaser.BreakingTeaserViewHolder
import app.teaser.ClickableTeaserViewHolder
import app.teaser.model.Teaser
import app.ui.listing.ItemBottomSpacingDecoration
import app.util.Toaster

class TeaserHighlightViewHolder(
    private val binding: TeaserHighlightBinding,
    onTeaserClick: (Teaser) -> Unit
) : BaseViewHolder(binding) {

    private val spacing = itemView.resources.getDimensionPixelSize(R.dimen.section_spacing)
    private val highlightTeaser: BreakingTeaserViewHolder
    private val regularTeaser: ClickableTeaserViewHolder
    private val teaserAdapter: TeaserListAdapter

    companion object {
        const val VIEW_TYPE = 0
    }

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
        teaserAdapter = TeaserListAdapter(onTeaserClick)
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
        val highlight = teasers[0]
        if (highlight.teaserType.isBreaking) {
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
        val otherTeasers = teasers.drop(1)
        teaserAdapter.setItems(otherTeasers)
        if (Toaster.isTablet(itemView.context) && otherTeasers.isNotEmpty()) {
            with (binding.teasersColumn) {
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val currentHeight = height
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
                            this@TeaserHighlightViewHolder
                        )
                    )
                }
            }
        }
    }
}
