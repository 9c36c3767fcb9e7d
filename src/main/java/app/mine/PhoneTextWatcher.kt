/*
 * Watches the phone input. On each change it shows the clear icon only while there is text, and
 * enables the send-code button only while PhoneValidator accepts the text.
 */
package app.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.config.PhoneValidator
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity

class PhoneTextWatcher(private val activity: LoginActivity): TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.findViewById<AppCompatImageView>(R.id.iv_phone_clear).visibility =
            if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Kotlin's toString on a null CharSequence gives the string "null", which goes to the
        // validator as is.
        if (PhoneValidator.isValid(s.toString())) {
            activity.refreshSendCodeBtnStatus(true)
        } else {
            activity.refreshSendCodeBtnStatus(false)
        }
    }
}
