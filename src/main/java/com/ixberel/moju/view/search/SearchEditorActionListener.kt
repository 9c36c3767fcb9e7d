/*
 * Starts a search when the keyboard's search key is pressed and consumes the event; other editor
 * actions return false, so default handling goes on.
 */
package com.ixberel.moju.view.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.doSearch()
        return true
    }
}
