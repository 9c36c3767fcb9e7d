/*
 * Handles a Boolean delete result for the reply screen: true closes it with a result code, false
 * shows a failure toast.
 */
package app.comment.callback

import androidx.lifecycle.Observer
import app.ui.helper.ToastUtil
import com.ixberel.moju.view.comment.ReplyActivity

class ReplyDeleteObserver(val activity: ReplyActivity) : Observer<Boolean> {
    override fun onChanged(aBoolean: Boolean) {
        if (aBoolean) {
            // The result is set before finish so the calling screen receives it.
            activity.setResult(7)
            activity.finish()
        } else {
            ToastUtil.show(activity, "删除失败")
        }
    }
}
