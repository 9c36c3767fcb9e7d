package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are one data-binding layout each: setData replaces the rows, inflate makes a
 * row's binding and bind fills it with its item.
 */
abstract class BindingListAdapter<T, B : ViewDataBinding> : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {

    private var data: List<T> = listOf()

    fun setData(list: List<T>) {
        // The caller's list is stored as is, and every row is redrawn, since no diff is computed.
        data = list
        notifyDataSetChanged()
    }

    /**
     * The row must not be attached to parent here, because the RecyclerView adds it itself.
     */
    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup): B

    abstract fun bind(binding: B, item: T)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder.binding, data[position])
        // This applies the item now instead of on the next frame, so a recycled row never shows
        // its old item.
        holder.binding.executePendingBindings()
    }

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
