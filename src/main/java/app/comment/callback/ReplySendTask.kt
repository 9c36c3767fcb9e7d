package app.comment.callback

class ReplySendTask(private val owner: ReplyLoginAction, private val content : String?, private val isReply : Boolean) : () -> Unit{
    override operator fun invoke(){
        // Null or empty content is dropped without a call to the view model.
        if(content != null) {
            if (content.isNotEmpty()) {
                if (isReply)
                    owner.activity.viewModel?.cancelLikeComment(owner.activity.articleId, content)
                else
                    owner.activity.viewModel?.deleteComment(owner.activity.articleId, content)
            }
        }
    }
}
