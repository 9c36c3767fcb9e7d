package com.ixberel.moju.view.search

import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.moju.R

/**
 * A history word is put back into the input and searched again.
 */
class HistoryTagClickListener(private val activity: SearchActivity) : (String) -> Unit {
    override fun invoke(word: String) {
        // The word goes into the input before the search runs. setText also fires the input's text
        // watchers.
        activity.findViewById<AppCompatEditText>(R.id.et_search_input)?.setText(word)
        activity.doSearch()
    }
}
