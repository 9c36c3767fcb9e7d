package com.ixberel.moju.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BindingListAdapter
import app.databinding.ItemSearchResultBinding
import app.image.ImageLoader
import com.ixberel.moju.bean.SearchDialogInfo
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.startActivity

/**
 * Works found for the searched words; a row opens that work.
 */
class SearchResultAdapter : BindingListAdapter<SearchDialogInfo, ItemSearchResultBinding>() {

    /**
     * This is set from outside on each relayout of the result list, and stays 0 until the first
     * one.
     */
    var rvHeight = 0

    /**
     * attachToRoot is false because the list attaches the row itself.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemSearchResultBinding.inflate(inflater, parent, false)

    override fun bind(binding: ItemSearchResultBinding, item: SearchDialogInfo) {
        binding.setInfo(item)
        // The binding fills only the counts; the title, brief and cover are set here.
        binding.tvSearchResultTitle.text = item.title
        binding.tvSearchResultAuthor.text = item.brief
        ImageLoader.loadRounded(binding.ivSearchResultCover, item.cover?.url ?: "")
        // Content type 2 opens with enter type 1, as the other lists do.
        binding.setClickListener {
            it.context.startActivity<MojuActivity>("articleId" to item.articleId, "enterType" to if (item.contentType == 2) 1 else 0, "offlineType" to 0)
        }
    }
}
