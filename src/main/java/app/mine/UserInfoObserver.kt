/*
 * Switches the personal tab between profile and login layouts as the observed user changes. A
 * non-null user with a non-empty id shows the profile group, binds the user to the layout, loads
 * the rounded avatar and shows the signature line only when a signature exists. A null user or an
 * empty id hides the profile group and the signature and shows the login group. The view is
 * reached with safe calls, so a change arriving without a view skips those groups.
 */
package app.mine

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import app.config.ThemeManager
import app.image.ImageLoader
import com.ixberel.moju.R
import com.ixberel.moju.bean.UserInfo

class UserInfoObserver(private val fragment: MineFragment): Observer<UserInfo?> {
    override fun onChanged(it: UserInfo?) {
        if(it != null && it.userId.isNotEmpty()) {
            fragment.view?.findViewById<Group>(R.id.gp_user_info)?.visibility = View.VISIBLE
            // Shown first; the signature check below sets its final visibility.
            fragment.binding.signatureText.visibility = View.VISIBLE
            fragment.view?.findViewById<Group>(R.id.gp_login)?.visibility = View.GONE
            fragment.binding.setUserInfo(it)
            ImageLoader.loadRoundedPlaceholder(fragment.binding.ivUserHead, it.head, ThemeManager.dpToPx(35f))
            // A null or empty signature hides the line, so no blank row is left under the name.
            if(it.signature == null || it.signature?.isEmpty() == true) {
                fragment.binding.signatureText.visibility = View.GONE
            } else {
                fragment.binding.signatureText.visibility = View.VISIBLE
            }
        } else {
            fragment.view?.findViewById<Group>(R.id.gp_user_info)?.visibility = View.GONE
            fragment.binding.signatureText.visibility = View.GONE
            fragment.view?.findViewById<Group>(R.id.gp_login)?.visibility = View.VISIBLE
        }
    }
}
