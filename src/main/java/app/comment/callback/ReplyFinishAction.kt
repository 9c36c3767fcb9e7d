/*
 * Closes the reply activity when invoked and does nothing else.
 */
package app.comment.callback

import com.ixberel.moju.view.comment.ReplyActivity

class ReplyFinishAction(private val activity: ReplyActivity): () -> Unit{
    override operator fun invoke(){
        activity.finish()
    }
}
