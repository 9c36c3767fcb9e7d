/*
 * On a true result logs two sign-in events and closes the login screen; false or null keeps the
 * screen open and shows a short error toast.
 */
package app.mine

import android.widget.Toast
import androidx.lifecycle.Observer
import app.config.EventTracker
import com.ixberel.moju.view.mine.LoginActivity

class LoginResultObserver(private val activity: LoginActivity) :
    Observer<Boolean?> {
    override fun onChanged(success: Boolean?) {
        if (success == true) {
            EventTracker.trackEvent(
                "Sign in"
                , "Sign in", "总登录次数"
            )
            EventTracker.trackEvent("event_1030")
            activity.finish()
        } else {
            Toast.makeText(activity, "登录错误", Toast.LENGTH_SHORT).show()
        }
    }
}
