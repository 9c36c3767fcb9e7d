package com.ixberel.moju.view.publish

import android.app.Activity
import android.content.Intent

/**
 * Hands the picks back: the tag ids for page type 0, otherwise the picked category id and name.
 */
class TagRightClickListener(private val activity: TagActivity, private val pageType: Int) : () -> Unit {
    override fun invoke() {
        // The picks are read from the layouts, in layout order, not from the shared id list.
        val picked = activity.tagGroupLayoutList.flatMap { it.selectedTags() }
        val data = Intent()
        if (pageType == 0) {
            data.putIntegerArrayListExtra("tags", ArrayList(picked.map { it.tagId }))
            data.putExtra("tagNames", picked.joinToString(",") { it.tagName })
        } else {
            // With nothing picked it returns before setResult, so the screen stays open.
            val category = picked.firstOrNull() ?: return
            data.putExtra("categoryId", category.tagId)
            data.putExtra("categoryName", category.tagName)
        }
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
