/*
 * Retargets later replies to the chosen comment id ("" when null) and inserts a mention of the
 * user name into the input bar.
 */
package app.comment.callback

import com.ixberel.moju.view.comment.ReplyActivity

class ReplyToUserCallback(private val activity : ReplyActivity) : (String?,String) -> Unit{
    override operator fun invoke(sCommentId: String?, userName: String){
        activity.commentId = sCommentId ?: ""
        activity.replyInputBar?.insertMention(userName)
    }
}
