/*
 * After confirmation, logs the user out: it stores an empty user record and an empty token, resets
 * the shared user instance, clears the stored works and favorites, and closes the settings screen.
 */
package app.settings.ui

import android.view.View
import app.config.AppSettings
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.view.settings.SettingActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

class LogoutClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.alert("确定退出登录吗？") {
            yesButton {
                AppSettings.saveUserInfo(UserInfo())
                AppSettings.saveLoginToken("")
                // Both the saved settings and the in-memory UserInfo.instance are reset, so code
                // reading either one sees the logged-out state.
                UserInfo.instance = UserInfo.newInstance
                AppDatabase.getInstance().mojuDao.clearWorks()
                AppDatabase.getInstance().mojuDao.clearFavorites()
                activity.finish()
            }
            noButton(LogoutDismissAction)
        }.show()
    }
}
