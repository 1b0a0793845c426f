package app.feed.adapters

import androidx.recyclerview.widget.RecyclerView
import app.teaser.TimeTeaserViewHolder
import dateformat.DateFormatStyle
import teasers.Teaser
import java.util.Date

class AdItemAdapter(onTeaserClick: (Teaser) -> Unit, val dateFormatter: (style: DateFormatStyle, date: Date) -> String) : TeaserListAdapter(onTeaserClick) {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        return TimeTeaserViewHolder.create(parent, dateFormatter)
    }
}
