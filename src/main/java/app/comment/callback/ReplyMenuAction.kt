/*
 * Opens the delete/report selector only when the held id matches the signed-in user; anyone else
 * goes straight to the report dialog.
 */
package app.comment.callback

import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.view.comment.ReplyActivity
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.selector

class ReplyMenuAction(val activity: ReplyActivity, val comment : Ref.ObjectRef<String?>) : () -> Unit {
    override operator fun invoke(){
        // Item order matters because ReplyMenuClickListener maps index 0 to delete and index 1 to
        // report.
        val menu = listOf("删除","举报")
        if( comment.element == UserInfo.instance.userId){
            activity.selector("",menu,ReplyMenuClickListener(this))
        }
        else
            activity.showReportDialog()
    }
}
