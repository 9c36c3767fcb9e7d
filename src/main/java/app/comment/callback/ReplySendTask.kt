package app.comment.callback

class ReplySendTask(private val owner: ReplyLoginAction, private val content : String?, private val isReply : Boolean) : () -> Unit{
    override operator fun invoke(){
        // Only non-null, non-empty content is posted; anything else is silently ignored.
        if(content != null) {
            if (content.isNotEmpty()) {
                val post = ReplyPostAction(owner.activity, content)
                // Replies go through ReplyPostAction, while a top-level comment uses postComment
                // but still reports success through a ReplyPostSuccess tied to the same action.
                if (isReply)
                    post()
                else
                    owner.activity.viewModel?.postComment(content, owner.activity.articleId, ReplyPostSuccess(post))
            }
        }
    }
}
