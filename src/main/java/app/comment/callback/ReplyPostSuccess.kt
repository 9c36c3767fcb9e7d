/*
 * After a post, shows a success toast, clears the input bar, then calls setLike with true and the
 * activity's isReply flag.
 */
package app.comment.callback

import app.ui.helper.ToastUtil

class ReplyPostSuccess(private val owner : ReplyPostAction) : () -> Unit{
    override operator fun invoke(){
        ToastUtil.show(owner.activity, "回复成功", ToastUtil.ToastType.Clear)
        owner.activity.replyInputBar?.clear()
        owner.activity.viewModel?.setLike(owner.activity.articleId,owner.activity.commentId,true,owner.activity.isReply)
    }
}
