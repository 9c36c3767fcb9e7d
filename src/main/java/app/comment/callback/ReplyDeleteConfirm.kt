/*
 * Shows a delete-confirmation alert only when the given editor id equals the signed-in user's id;
 * the alert's content is built by ReplyDeleteDialogBuilder, which carries the comment id.
 */
package app.comment.callback

import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.view.comment.ReplyActivity
import org.jetbrains.anko.alert

class ReplyDeleteConfirm  (val activity : ReplyActivity) : (String?, String?) -> Unit {
    override operator fun invoke(sEditor: String?, sCommentId: String?) {
        if(sEditor == UserInfo.instance.userId) {
            activity.alert("", "删除评论",
                ReplyDeleteDialogBuilder(
                    this,
                    sCommentId
                )
            ).show()
        }
    }
}
