package app.feed.adapters

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import databinding.LoadStateBinding
import nl.selsaren.newspaperreader.R
import paging.LoadState
import paging.PagingLoadStateAdapter

class LoadStateAdapter(private val retry: () -> Unit) : PagingLoadStateAdapter<LoadStateViewHolder>() {
    override fun onBindViewHolder(
        holder: LoadStateViewHolder,
        loadState: LoadState
    ) {
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
        holder.binding.retryButton.isVisible = loadState !is LoadState.Loading
        holder.binding.errorMsg.isVisible = loadState !is LoadState.Loading
    }

    override fun onCreateViewHolder(
        parent: RecyclerView,
        loadState: LoadState
    ): LoadStateViewHolder {
        val itemView = LoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(itemView, retry)
    }

    override fun getStateViewType(loadState: LoadState): Int = R.layout.load_state
}
