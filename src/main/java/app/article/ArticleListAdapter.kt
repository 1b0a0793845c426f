/*
 * Shows article images in a RecyclerView. ListAdapter diffs each submitted list with
 * ArticleDiffCallback, onCreateViewHolder inflates one item binding per holder, and
 * onBindViewHolder asks Coil's shared image loader to load the item's imageUri into that holder's
 * image view.
 */
package app.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemArticleBinding
import app.reader.model.ArticleDetailImage
import coil.Coil
import coil.request.ImageRequest

class ArticleListAdapter :
    ListAdapter<ArticleDetailImage, ArticleViewHolder>(ArticleDiffCallback()) {

    class ArticleDiffCallback : DiffUtil.ItemCallback<ArticleDetailImage>() {
        /**
         * Rows are matched by imageUri alone. areContentsTheSame then compares the items with
         * equals, so a changed item that keeps its URI is treated as an update to the same row
         * rather than a move.
         */
        override fun areItemsTheSame(
            oldItem: ArticleDetailImage,
            newItem: ArticleDetailImage
        ): Boolean = oldItem.imageUri == newItem.imageUri

        override fun areContentsTheSame(
            oldItem: ArticleDetailImage,
            newItem: ArticleDetailImage
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(
            ItemArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val item = getItem(position)

        val articleImageView = holder.binding.articleImageView
        val context = articleImageView.context
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(item.imageUri)
            .target(articleImageView)
            .build()
        // The load runs asynchronously and Coil sets the image on the target view when it
        // finishes.
        loader.enqueue(request)
    }
}
