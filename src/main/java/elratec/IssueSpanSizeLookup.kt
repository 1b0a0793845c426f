/*
 * Sets grid span sizes so date section headers use one column count and every other item another.
 * Both counts are read once from integer resources when the lookup is built.
 */
package elratec

import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns span size of [GridLayoutManager]. Headers take the header span, other items take the default span.
 */
class IssueSpanSizeLookup(
    context: Context,
    adapter: ConcatAdapter
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Kept as a plain RecyclerView adapter, since only getItemViewType is needed.
     */
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = adapter

    private val headerSpan: Int = context.resources.getInteger(R.integer.newspapers_stand_columns)
    private val defaultSpan: Int = context.resources.getInteger(R.integer.newspapers_stand_columns_default)

    init {
        // Caching span indexes fits here because a span size depends only on the item's view type.
        isSpanIndexCacheEnabled = true
    }

    /**
     * View types are compared with a layout resource id.
     */
    override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == R.layout.item_date_section) {
        headerSpan
    } else {
        defaultSpan
    }
}
