/*
 * Clears the search history: it empties the string stored in AdConfig, hides the history group,
 * shows the empty-history text and tells the view model to clear its copy.
 */
package com.ixberel.moju.view.search

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import app.config.AdConfig
import com.ixberel.moju.R

class ClearHistoryClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AdConfig.setSearchHistory("")
        activity.findViewById<Group>(R.id.gp_search_history)?.visibility = View.GONE
        activity.findViewById<AppCompatTextView>(R.id.tv_empty_search_history)?.visibility = View.VISIBLE
        activity.viewModel.clearHistory()
    }
}
