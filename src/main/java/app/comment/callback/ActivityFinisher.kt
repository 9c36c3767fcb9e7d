/*
 * Finishes the held CommentActivity whenever it is invoked as a no-argument callback.
 */
package app.comment.callback

import com.ixberel.moju.view.comment.CommentActivity

internal class ActivityFinisher(private val activity: CommentActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
