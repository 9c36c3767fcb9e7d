/*
 * Send-code click handler. It copies the phone input into activity.phoneNumber, using an empty
 * string if the view or text is missing, and requests a code only when PhoneValidator accepts it.
 */
package app.mine

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.config.PhoneValidator
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity

class PhoneSendCodeClickListener(private val activity: LoginActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.phoneNumber = activity.findViewById<AppCompatEditText>(R.id.et_phone_input)?.editableText?.toString() ?: ""
        if (PhoneValidator.isValid(activity.phoneNumber)) {
            activity.viewModel.repository.sendCode(activity.phoneNumber, 5)
        }
    }
}
