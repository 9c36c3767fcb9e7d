/*
 * TextWatcher for LoginActivity that acts only in onTextChanged. It shows iv_pwd_clear while the
 * watched text is non-empty. It enables the login button only when the watched text is non-empty
 * and et_pwd_phone_input holds a number that PhoneValidator accepts.
 */
package app.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity
import app.config.PhoneValidator

class PhoneInputWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            activity.findViewById<ImageView>(R.id.iv_pwd_clear).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.iv_pwd_clear).visibility = View.VISIBLE
        }
        // The phone is read from the view, while s is checked only for emptiness.
        val phone = activity.findViewById<AppCompatEditText>(R.id.et_pwd_phone_input).text.toString()
        // For example, a valid number with an empty watched text calls
        // refreshLoginBtnStatus(false).
        if (PhoneValidator.isValid(phone) && !s.isNullOrEmpty()) {
            this.activity.refreshLoginBtnStatus(true)
        } else {
            this.activity.refreshLoginBtnStatus(false)
        }
    }
}
