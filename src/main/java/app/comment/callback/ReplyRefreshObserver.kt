/*
 * Handles a Boolean result for the reply screen: true calls the view model's setLike with the
 * activity's article id, comment id, true and its isReply flag, false shows a toast.
 */
package app.comment.callback

import androidx.lifecycle.Observer
import app.ui.helper.ToastUtil
import com.ixberel.moju.view.comment.ReplyActivity

class ReplyRefreshObserver(val activity: ReplyActivity) : Observer<Boolean> {
    override fun onChanged(aBoolean: Boolean) {
        if (aBoolean) {
            val viewModel = activity.viewModel
            // If the activity has no view model yet, a true result does nothing.
            viewModel?.let {
                viewModel.setLike(
                    activity.articleId,
                    activity.commentId,
                    true,
                    activity.isReply
                )
            }

        } else {
            ToastUtil.show(activity, "删除失败")
        }
    }
}
