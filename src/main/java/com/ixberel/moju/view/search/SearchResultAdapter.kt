package com.ixberel.moju.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemSearchResultBinding
import com.ixberel.moju.bean.SearchDialogInfo
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.startActivity

/**
 * Works found for the searched words; a row opens that work.
 */
class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.ResultHolder>() {

    var rvHeight = 0
    private var data: List<SearchDialogInfo> = listOf()

    fun setData(list: List<SearchDialogInfo>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder =
        ResultHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val info = data[position]
        holder.binding.setInfo(info)
        // Content type 2 opens with enter type 1, as the other lists do.
        holder.binding.setClickListener {
            it.context.startActivity<MojuActivity>("articleId" to info.articleId, "enterType" to if (info.contentType == 2) 1 else 0, "offlineType" to 0)
        }
        holder.binding.executePendingBindings()
    }

    class ResultHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)
}
