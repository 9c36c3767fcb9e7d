/*
 * Maps the selector index to an action: 0 deletes the activity's current comment through the view
 * model, 1 opens the report dialog, and any other index does nothing.
 */
package app.comment.callback

import android.content.DialogInterface

class ReplyMenuClickListener(private val state: ReplyMenuAction) : (DialogInterface, Int) -> Unit {
    override operator fun invoke(dialogInterface: DialogInterface, key: Int) {
        when(key){
            0 -> {
                state.activity.viewModel?.deleteComment(state.activity.articleId,state.activity.commentId)
            }

            1 -> {
                state.activity.showReportDialog()
            }
        }
    }
}
