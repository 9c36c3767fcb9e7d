package com.ixberel.moju.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BindingListAdapter
import app.databinding.ItemSearchCompleteBinding
import com.ixberel.moju.bean.SearchCompleteModel
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.startActivity

/**
 * Titles that complete the typed words; a row opens that work.
 */
class AutoCompleteAdapter : BindingListAdapter<SearchCompleteModel, ItemSearchCompleteBinding>() {

    /**
     * attachToRoot is false because the list attaches the row itself.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemSearchCompleteBinding.inflate(inflater, parent, false)

    override fun bind(binding: ItemSearchCompleteBinding, item: SearchCompleteModel) {
        binding.setModel(item)
        // The binding sets only the click; the suggested title is set here.
        binding.tvSearchComplete.text = item.title
        // Suggestions always open with enter type 0. Search results choose the enter type by
        // content type.
        binding.setClickListener { it.context.startActivity<MojuActivity>("articleId" to item.articleId, "enterType" to 0, "offlineType" to 0) }
    }
}
