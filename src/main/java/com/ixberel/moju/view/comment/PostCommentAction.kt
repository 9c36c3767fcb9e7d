package com.ixberel.moju.view.comment

import app.ui.helper.ToastUtil

/**
 * Posts the comment and, once it is accepted, clears the input and reloads the list.
 */
class PostCommentAction(private val activity: CommentActivity, private val content: String) : () -> Unit {
    override fun invoke() {
        // Without a model the comment is dropped without any message.
        activity.model?.postComment(content, activity.articleId) {
            ToastUtil.show(activity, "评论成功")
            activity.postFragment.clear()
            activity.model?.loadCommentList(activity.articleId, activity.currentListType, true)
        }
    }
}
