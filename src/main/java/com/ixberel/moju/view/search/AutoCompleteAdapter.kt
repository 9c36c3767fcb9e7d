package com.ixberel.moju.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemSearchCompleteBinding
import com.ixberel.moju.bean.SearchCompleteModel
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.startActivity

/**
 * Titles that complete the typed words; a row opens that work.
 */
class AutoCompleteAdapter : RecyclerView.Adapter<AutoCompleteAdapter.CompleteHolder>() {

    private var data: List<SearchCompleteModel> = listOf()

    fun setData(list: List<SearchCompleteModel>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompleteHolder =
        CompleteHolder(ItemSearchCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CompleteHolder, position: Int) {
        val model = data[position]
        holder.binding.setModel(model)
        holder.binding.setClickListener { it.context.startActivity<MojuActivity>("articleId" to model.articleId, "enterType" to 0, "offlineType" to 0) }
        holder.binding.executePendingBindings()
    }

    class CompleteHolder(val binding: ItemSearchCompleteBinding) : RecyclerView.ViewHolder(binding.root)
}
