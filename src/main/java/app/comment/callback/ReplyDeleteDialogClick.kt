/*
 * On the positive-button click, asks the activity to delete the reply, passing "" when the comment
 * id is null.
 */
package app.comment.callback

import android.content.DialogInterface

class ReplyDeleteDialogClick(private val parent : ReplyDeleteDialogBuilder) : (DialogInterface) -> Unit{
    override operator fun invoke( it : DialogInterface) {
        parent.owner.activity.deleteReply(parent.commentId  ?: "")
    }
}
