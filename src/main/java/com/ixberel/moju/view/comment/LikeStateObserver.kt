package com.ixberel.moju.view.comment

import androidx.lifecycle.Observer
import app.ui.helper.ToastUtil

/**
 * A like or its undo that went through flips the current comment's like and count.
 */
class LikeStateObserver(private val activity: CommentActivity, private val adapter: CommentAdapter) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            ToastUtil.show(activity, "操作失败")
            return
        }
        // curCommentId picks the row; if it has left the list, nothing changes.
        val index = adapter.currentList.indexOfFirst { it.commentId == activity.curCommentId }
        if (index < 0) return
        val comment = adapter.currentList[index]
        // The like flips first, so the count follows the new state: liked adds 1, unliked takes 1
        // off.
        comment.like = if (comment.like == 1) 0 else 1
        comment.likeCount += if (comment.like == 1) 1 else -1
        adapter.notifyItemChanged(index)
    }
}
