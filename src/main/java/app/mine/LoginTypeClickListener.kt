/*
 * Asks the repository to send a code for the activity's stored phoneNumber, passing the fixed
 * value 5.
 */
package app.mine

import android.view.View
import com.ixberel.moju.view.mine.LoginActivity

class LoginTypeClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.repository.sendCode(activity.phoneNumber, 5)
    }
}
