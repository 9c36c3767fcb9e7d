/*
 * Handles a tap on the avatar by handing the launch of UserInfoActivity to the fragment's
 * checkLogin.
 */
package app.mine

import android.view.View
import com.ixberel.moju.view.mine.UserInfoActivity
import org.jetbrains.anko.startActivity

class AvatarClickListener(private val host: MineFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        host.checkLogin {
            host.requireActivity().startActivity<UserInfoActivity>()
        }
    }
}
