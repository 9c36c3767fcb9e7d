/*
 * Shows a list of NewMojuModel rows. setData hands the list to ListAdapter, and the Diff callback
 * matches rows by articleId, redrawing a row only when its model is no longer equal. Each bound
 * row gets its model, a NewArticleClickListener for that model and its rounded cover image.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemNewMojuBinding
import app.image.ImageLoader
import com.ixberel.moju.bean.NewMojuModel

/**
 * The newest works, newest first; a tap opens the work.
 */
class NewMojuAdapter : ListAdapter<NewMojuModel, NewMojuAdapter.Holder>(Diff) {
    class Holder(val binding: ItemNewMojuBinding) : RecyclerView.ViewHolder(binding.root)

    object Diff : DiffUtil.ItemCallback<NewMojuModel>() {
        /**
         * Rows with the same articleId count as one item, so a changed model updates its existing
         * row.
         */
        override fun areItemsTheSame(oldItem: NewMojuModel, newItem: NewMojuModel) = oldItem.articleId == newItem.articleId
        override fun areContentsTheSame(oldItem: NewMojuModel, newItem: NewMojuModel) = oldItem == newItem
    }

    /**
     * ListAdapter ignores a second submit of the same list instance, so changed data must arrive
     * as a new list.
     */
    fun setData(list: List<NewMojuModel>) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemNewMojuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = getItem(position)
        holder.binding.setNewMojuModel(model)
        holder.binding.setClickListener(NewArticleClickListener(model))
        ImageLoader.loadRounded(holder.binding.ivNewMojuCover, model.cover?.url ?: "")
        // Applies the bound variables now instead of on the next frame, so the row shows this
        // model before it is drawn.
        holder.binding.executePendingBindings()
    }
}
