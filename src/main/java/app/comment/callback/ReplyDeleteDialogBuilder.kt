/*
 * Adds a positive button to the delete alert; its click goes to ReplyDeleteDialogClick, which
 * reads this builder's owner and commentId.
 */
package app.comment.callback

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface

class ReplyDeleteDialogBuilder(val owner : ReplyDeleteConfirm, val commentId : String?) : (AlertBuilder<DialogInterface>) -> Unit{
    override operator fun invoke(ad : AlertBuilder<DialogInterface>){
        ad.positiveButton(android.R.string.yes,ReplyDeleteDialogClick(this))
    }
}
