package com.ixberel.moju.view.search

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.moju.R
import com.ixberel.moju.bean.SearchCompleteModel

/**
 * Shows the suggestions while the user types; after a search has started they are ignored.
 */
class AutoCompleteObserver(private val activity: SearchActivity, private val adapter: AutoCompleteAdapter) : Observer<ArrayList<SearchCompleteModel>> {
    override fun onChanged(value: ArrayList<SearchCompleteModel>) {
        // Updates are dropped while canAutoComplete is off, so late suggestions don't cover the
        // results.
        if (!activity.canAutoComplete) return
        // Suggestions and results share one space: while one shows, the other is gone.
        activity.findViewById<RecyclerView>(R.id.rv_auto_complete)?.visibility = View.VISIBLE
        activity.findViewById<RecyclerView>(R.id.rv_search_result)?.visibility = View.GONE
        adapter.setData(value)
    }
}
