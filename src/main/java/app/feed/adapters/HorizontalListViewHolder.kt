package app.feed.adapters

import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.HorizontalListBinding
import app.grid.CellType
import app.grid.GridComponent
import app.grid.GridSection
import app.grid.GridSection.PodcastTeasers
import app.teaser.model.PodcastTeaser
import app.teaser.model.Teaser
import app.date.DateFormatStyle
import app.ui.listing.ItemRightSpacingDecoration
import java.util.Date

/**
 * General purpose reusable viewholder for horizontal list.
 *
 * @property binding HorizontalListBinding object.
 */
class HorizontalListViewHolder(private val binding: HorizontalListBinding,
                               onTeaserClick: (Teaser) -> Unit,
                               onPlayOrPausePodcast: (PodcastTeaser) -> Unit,
                               formatDate: (DateFormatStyle, Date) -> String
) : BaseViewHolder(binding) {

    private val firstAdapter: AdItemAdapter = AdItemAdapter(onTeaserClick, formatDate)

    private val secondAdapter: DateItemAdapter = DateItemAdapter(onTeaserClick, formatDate)

    private val thirdAdapter: ContentAdapter = ContentAdapter(onTeaserClick, onPlayOrPausePodcast, formatDate)

    init {
        with (binding.recycler) {
            setHasFixedSize(true)
            addItemDecoration(ItemRightSpacingDecoration(binding.host.resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
    }

    override fun bind(component: GridComponent) {
        val teasers = component.teasers
        val horizontalAdapter: RecyclerView.Adapter<*>? = when (component.cellType) {
            CellType.DateOnly -> {
                firstAdapter.run {
                    setItems(teasers)
                    this
                }
            }
            CellType.TimeOnly -> {
                secondAdapter.run {
                    setItems(teasers)
                    this
                }
            }
            CellType.Content -> {
                thirdAdapter.run {
                    setItems(teasers)
                    this
                }
            }
            else -> null
        }
        horizontalAdapter?.let {
            binding.recycler.adapter = horizontalAdapter
        }
    }

    override fun bindPayload(payload: GridSection) {
        if (payload is PodcastTeasers) {
            thirdAdapter.setItems(payload.list)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
