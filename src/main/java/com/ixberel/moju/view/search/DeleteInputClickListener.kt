/*
 * Empties the search input field, and does nothing if that view is not found.
 */
package com.ixberel.moju.view.search

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.moju.R

class DeleteInputClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<AppCompatEditText>(R.id.et_search_input)?.text?.clear()
    }
}
