/*
 * Passes each emitted list of search results straight to the result adapter.
 */
package com.ixberel.moju.view.search

import androidx.lifecycle.Observer
import com.ixberel.moju.bean.SearchDialogInfo

class SearchResultObserver(private val activity: SearchActivity, private val adapter: SearchResultAdapter) : Observer<List<SearchDialogInfo>> {
    override fun onChanged(value: List<SearchDialogInfo>) {
        adapter.setData(value)
    }
}
