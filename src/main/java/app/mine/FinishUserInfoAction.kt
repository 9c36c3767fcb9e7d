/*
 * Callable that, when invoked, closes the UserInfoActivity it holds.
 */
package app.mine

import com.ixberel.moju.view.mine.UserInfoActivity

class FinishUserInfoAction(private val activity: UserInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
