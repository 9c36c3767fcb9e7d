package com.ixberel.moju.view.publish

import android.graphics.Color
import com.ixberel.moju.R
import com.ixberel.moju.bean.TagModel
import com.ixberel.moju.widget.TopBar

/**
 * Once a category is picked the done button turns from grey to the theme colour.
 */
class TagOptionSelectListener(private val activity: TagActivity) : (TagModel, Boolean) -> Unit {
    override fun invoke(tag: TagModel, selected: Boolean) {
        // Follows only the latest event, so any deselect turns the button grey again. A missing
        // bar is skipped.
        activity.findViewById<TopBar>(R.id.top_tag)?.setRightTextColor(Color.parseColor(if (selected) "#FF5A5F" else "#cccccc"))
    }
}
