/*
 * Chooses one of four time-stamped layouts for slider teasers, by slider variant and partner flag,
 * and passes the injected date formatter to the holders that show a time. The view type is a
 * DateViewType ordinal, decoded back to the enum when holders are created, so both methods must
 * agree on the same enum.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.teaser.TeaserViewHolder
import app.teaser.ArticleTeaserViewHolder
import app.teaser.TimeImageViewHolder
import app.teaser.TimeOnlyViewHolder
import app.teaser.TimeTeaserViewHolder
import databinding.ArticleTeaserBinding
import databinding.TimeImageBinding
import databinding.TimeOnlyBinding
import dateformat.DateFormatStyle
import viewtypes.DateViewType
import teaser.Teaser
import teaser.TeaserType
import java.util.Date

class DateItemAdapter(
    onTeaserClick: (Teaser) -> Unit,
    val dateFormatter: (style: DateFormatStyle, date: Date) -> String
) : TeaserListAdapter(onTeaserClick) {

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position).teaserType) {
            is TeaserType.ArticleTeaserSliderA -> if (item.isPartnerContent) {
                DateViewType.AdTeaserA.ordinal
            } else {
                DateViewType.TeaserA.ordinal
            }
            is TeaserType.ArticleTeaserSliderD -> if (item.isPartnerContent) {
                DateViewType.AdTeaserD.ordinal
            } else {
                DateViewType.TeaserD.ordinal
            }
            else -> DateViewType.AdTeaserA.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeaserViewHolder {
        // An ordinal outside DateViewType throws rather than building a default row.
        return when (DateViewType.values().firstOrNull { it.ordinal == viewType }
            ?: error("Invalid int value")) {
            DateViewType.TeaserA -> {
                val itemView = TimeImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TimeImageViewHolder(itemView, dateFormatter)
            }
            DateViewType.TeaserD -> {
                val itemView = TimeOnlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TimeOnlyViewHolder(itemView, dateFormatter)
            }
            DateViewType.AdTeaserA -> {
                TimeTeaserViewHolder.Factory.create(parent, dateFormatter)
            }
            // Partner slider-D rows are the only ones here built without the date formatter.
            DateViewType.AdTeaserD -> {
                val itemView =
                    ArticleTeaserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                ArticleTeaserViewHolder(itemView)
            }
        }
    }
}
