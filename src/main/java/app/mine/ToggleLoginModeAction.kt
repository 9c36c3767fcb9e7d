/*
 * Switches LoginActivity between two login forms, keyed by loginType: 0 shows the phone group and
 * 1 shows the password group. Each switch reads the phone number from the form being left and
 * stores it in activity.phoneNumber. It then copies that number into the form being shown, sets
 * the top bar's right text and flips loginType. Every view lookup uses a safe call, so a missing
 * view is skipped instead of throwing.
 */
package app.mine

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity
import com.ixberel.moju.widget.TopBar

class ToggleLoginModeAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        // loginType 0 takes this branch. Any other value takes the else branch and ends at 0.
        if (activity.loginType == 0) {
            // Switch from code login to password login, carrying the phone number over
            activity.phoneNumber =
                activity.findViewById<EditText>(R.id.et_phone_input)?.editableText?.toString() ?: ""
            activity.findViewById<Group>(R.id.gp_input_phone_number)?.visibility =
                View.GONE
            activity.findViewById<Group>(R.id.gp_input_verify_code)?.visibility =
                View.GONE
            activity.findViewById<Group>(R.id.gp_input_pwd)?.visibility =
                View.VISIBLE
            // An empty number leaves the target field's text as it was. A non-empty one such as
            // 12345 becomes the field's only text.
            if (activity.phoneNumber.isNotEmpty()) {
                val phoneText = activity.phoneNumber
                // Clearing before inserting at index 0 keeps old text from staying after the
                // carried number.
                activity.findViewById<AppCompatEditText>(R.id.et_pwd_phone_input)
                    ?.text?.clear()
                activity.findViewById<AppCompatEditText>(R.id.et_pwd_phone_input)
                    ?.text?.insert(0, phoneText)
            }
            activity.findViewById<TopBar>(R.id.top_login)
                ?.setRightText("免密登录")
            // loginType is set last, after all views show the new mode.
            activity.loginType = 1
        } else {
            // Switch from password login back to code login
            activity.phoneNumber =
                activity.findViewById<EditText>(R.id.et_pwd_phone_input)?.editableText?.toString() ?: ""
            activity.findViewById<Group>(R.id.gp_input_phone_number)?.visibility =
                View.VISIBLE
            // The verify code group is hidden in both directions.
            activity.findViewById<Group>(R.id.gp_input_verify_code)?.visibility =
                View.GONE
            activity.findViewById<Group>(R.id.gp_input_pwd)?.visibility =
                View.GONE
            if (activity.phoneNumber.isNotEmpty()) {
                val phoneText = activity.phoneNumber
                activity.findViewById<AppCompatEditText>(R.id.et_phone_input)
                    ?.text?.clear()
                activity.findViewById<AppCompatEditText>(R.id.et_phone_input)
                    ?.text?.insert(0, phoneText)
            }
            activity.findViewById<TopBar>(R.id.top_login)
                ?.setRightText("密码登录")
            activity.loginType = 0
        }
    }
}
