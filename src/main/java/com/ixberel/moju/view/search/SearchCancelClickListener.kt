package com.ixberel.moju.view.search

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.moju.R

/**
 * With words typed the button searches; with an empty input it closes the screen.
 */
class SearchCancelClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing input view also counts as empty, so the screen closes.
        if (activity.findViewById<AppCompatEditText>(R.id.et_search_input)?.text.isNullOrEmpty()) activity.finish()
        else activity.doSearch()
    }
}
