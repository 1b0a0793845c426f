/*
 * Shows a footer row for paging load states: a spinner while loading, the retry button and error
 * text in every other state, with the retry callback handed to each holder it creates.
 */
package app.feed.adapters

import android.view.LayoutInflater
import androidx.core.view.isVisible
import android.view.ViewGroup
import databinding.LoadStateBinding
import nl.selsaren.newspaperreader.R
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter as PagingLoadStateAdapter

class LoadStateAdapter(private val retry: () -> Unit) : PagingLoadStateAdapter<LoadStateViewHolder>() {
    override fun onBindViewHolder(
        holder: LoadStateViewHolder,
        loadState: LoadState
    ) {
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
        // Only visibility changes here; the error text itself is not filled from the load state.
        holder.binding.retryButton.isVisible = loadState !is LoadState.Loading
        holder.binding.errorMsg.isVisible = loadState !is LoadState.Loading
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        val itemView = LoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(itemView, retry)
    }

    /**
     * Every load state shares one view type, the layout's resource id.
     */
    override fun getStateViewType(loadState: LoadState): Int = R.layout.load_state
}
