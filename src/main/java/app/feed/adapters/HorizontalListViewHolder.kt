/*
 * Shows a component's teasers in one horizontal RecyclerView, using one of three adapters created
 * once per holder. bind picks the adapter from the component's cellType, submits the teasers to it
 * and installs it on the recycler. bindPayload lets a podcast update replace only the podcast
 * adapter's list without a full rebind.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.HorizontalListBinding
import app.model.CellType
import app.grid.GridComponent
import app.grid.GridSection
import app.grid.GridSection.PodcastTeasers
import teaser.PodcastTeaser
import teaser.Teaser
import dateformat.DateFormatStyle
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

    /**
     * Fixed size and right spacing are set once in init, so rebinding never stacks a second
     * decoration.
     */
    init {
        with (binding.recycler) {
            setHasFixedSize(true)
            addItemDecoration(ItemRightSpacingDecoration(binding.host.resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
    }

    override fun bind(component: GridComponent) {
        val teasers = component.teasers
        // Calendar cells use the first adapter, the four article slider types use the second, and
        // the podcast slider and episode types use the third; any other type yields null.
        val horizontalAdapter: RecyclerView.Adapter<*>? = when (component.cellType) {
            CellType.CalendarTeaserA -> {
                firstAdapter.run {
                    submitList(teasers)
                    this
                }
            }
            CellType.ArticleTeaserSliderA, CellType.ArticleTeaserSliderB,
            CellType.ArticleTeaserSliderC, CellType.ArticleTeaserSliderD -> {
                secondAdapter.run {
                    submitList(teasers)
                    this
                }
            }
            CellType.PodcastTeaserSliderA, CellType.PodcastEpisodeTypeA -> {
                thirdAdapter.run {
                    submitList(teasers)
                    this
                }
            }
            else -> null
        }
        // When the cell type matched none of the cases, the recycler keeps the adapter and list
        // from its earlier bind.
        horizontalAdapter?.let {
            binding.recycler.adapter = horizontalAdapter
        }
    }

    override fun bindPayload(payload: GridSection) {
        // Payloads other than PodcastTeasers are ignored.
        if (payload is PodcastTeasers) {
            thirdAdapter.submitList(payload.list)
        }
    }

    companion object {
        const val VIEW_TYPE = 0

        fun getInstance(
            parent: ViewGroup,
            onTeaserClick: (Teaser) -> Unit,
            onPlayOrPausePodcastEpisode: (PodcastTeaser) -> Unit,
            formatDateAs: (DateFormatStyle, Date) -> String,
        ) = HorizontalListViewHolder(
            HorizontalListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onTeaserClick,
            onPlayOrPausePodcastEpisode,
            formatDateAs
        )
    }
}
