package com.ixberel.moju.view.comment

import androidx.lifecycle.Observer
import com.ixberel.moju.bean.CommentModel

/**
 * The reply page type shows its list in the same adapter as the comments.
 */
class RepliesObserver(private val activity: CommentActivity, private val adapter: CommentAdapter) : Observer<ArrayList<CommentModel>> {
    override fun onChanged(value: ArrayList<CommentModel>) {
        // Lists of type 1 are left alone; a copy is submitted because ListAdapter ignores the list
        // instance it already holds.
        if (activity.currentListType != 1) adapter.submitList(ArrayList(value))
    }
}
