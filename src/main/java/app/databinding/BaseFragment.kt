/*
 * Fragment base that offers debug-only logging and the same login gate as the activity base. next
 * runs when a user id is stored; otherwise the login screen is started from the host activity,
 * which requireActivity needs to be attached.
 */
package app.databinding

import android.util.Log
import androidx.fragment.app.Fragment
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.view.mine.LoginActivity
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.startActivity

open class BaseFragment : Fragment(), AnkoLogger {

	fun logMessage(msg: String?) {
		if (MojuApplication.debugMode && Log.isLoggable(loggerTag, Log.INFO)) {
			Log.i(loggerTag, msg.toString())
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	fun checkLogin(next: () -> Unit) {
		if (UserInfo.instance.userId.isNotEmpty()) {
			next()
		} else {
			requireActivity().startActivity<LoginActivity>()
		}
	}

}
