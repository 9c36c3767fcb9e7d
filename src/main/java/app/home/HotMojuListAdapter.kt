/*
 * A ListAdapter whose Diff callback lets submitList update only the changed rows: items match by
 * id and are redrawn when == finds them different. Each bound row gets its model, a click listener
 * around that model and a rounded cover image.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHotMojuBinding
import app.image.ImageLoader
import com.ixberel.moju.bean.HotMojuModel

/**
 * The hot works, two to a row; a tap opens the work.
 */
class HotMojuListAdapter : ListAdapter<HotMojuModel, HotMojuListAdapter.Holder>(Diff) {
    class Holder(val binding: ItemHotMojuBinding) : RecyclerView.ViewHolder(binding.root)

    object Diff : DiffUtil.ItemCallback<HotMojuModel>() {
        override fun areItemsTheSame(oldItem: HotMojuModel, newItem: HotMojuModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: HotMojuModel, newItem: HotMojuModel) = oldItem == newItem
    }

    fun setData(list: List<HotMojuModel>) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHotMojuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = getItem(position)
        holder.binding.setHotMojuModel(model)
        holder.binding.setClickHandler(HotArticleClickListener(model))
        // A model with no cover passes an empty URL to the loader.
        ImageLoader.loadRounded(holder.binding.ivHotMojuCover, model.cover?.url ?: "")
        // Applies the bindings now, so a recycled row does not show the previous item's text for a
        // frame.
        holder.binding.executePendingBindings()
    }
}
