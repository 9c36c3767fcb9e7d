/*
 * Starts a login with the text of the two login input fields of LoginActivity.
 */
package app.mine

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity

class LoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing view or null text gives an empty string, so login always gets non-null
        // arguments.
        val pwdText = activity.findViewById<AppCompatEditText>(R.id.et_pwd_input)?.text?.toString() ?: ""
        val phoneText = activity.findViewById<AppCompatEditText>(R.id.et_pwd_phone_input)?.text?.toString() ?: ""
        // The phone is stored on the activity first, so SaveAccountAction, which reads
        // activity.phoneNumber, sees the number used for this login.
        activity.phoneNumber = phoneText
        activity.viewModel.repository.login(activity.phoneNumber, pwdText)
    }
}
