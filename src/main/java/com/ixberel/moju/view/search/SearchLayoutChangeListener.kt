package com.ixberel.moju.view.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.moju.R

/**
 * Hands the result list's full height to the adapter on every relayout.
 */
class SearchLayoutChangeListener(private val activity: SearchActivity, private val adapter: SearchResultAdapter) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The scroll range is the height of all rows, not just the visible part. It is 0 when the
        // list is missing.
        adapter.rvHeight = activity.findViewById<RecyclerView>(R.id.rv_search_result)?.computeVerticalScrollRange() ?: 0
    }
}
