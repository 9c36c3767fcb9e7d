/*
 * Wraps the content and the reply flag in a ReplySendTask and hands it to the activity's
 * checkLogin.
 */
package app.comment.callback

import com.ixberel.moju.view.comment.ReplyActivity

class ReplyLoginAction(val activity: ReplyActivity) : (String?, Boolean) -> Unit{
    override operator fun invoke(content : String?, isReply : Boolean){
        activity.checkLogin(ReplySendTask(this,content,isReply))
    }
}
