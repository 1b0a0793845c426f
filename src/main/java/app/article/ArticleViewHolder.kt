/*
 * Holds the inflated item binding so the list adapter can reach the image view of each row.
 */
package app.article

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemArticleBinding

class ArticleViewHolder(val binding: ItemArticleBinding) : RecyclerView.ViewHolder(binding.root)
