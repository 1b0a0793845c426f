/*
 * Builds every row with the time-stamped teaser holder, whatever the view type, giving it the date
 * formatter from the constructor, and passes the click callback up to TeaserListAdapter.
 */
package app.feed.adapters

import android.view.ViewGroup
import app.teaser.TeaserViewHolder
import app.teaser.TimeTeaserViewHolder
import dateformat.DateFormatStyle
import teaser.Teaser
import java.util.Date

class AdItemAdapter(onTeaserClick: (Teaser) -> Unit, val dateFormatter: (style: DateFormatStyle, date: Date) -> String) : TeaserListAdapter(onTeaserClick) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeaserViewHolder {
        return TimeTeaserViewHolder.Factory.create(parent, dateFormatter)
    }
}
