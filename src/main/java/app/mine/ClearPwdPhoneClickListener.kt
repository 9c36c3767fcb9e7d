/*
 * Clears the text of the et_pwd_phone_input field in the given LoginActivity on click. A null text
 * is skipped by the safe call.
 */
package app.mine

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity

class ClearPwdPhoneClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<AppCompatEditText>(R.id.et_pwd_phone_input).text?.clear()
    }
}
