/*
 * Clears the text of the et_pwd_input field in the given LoginActivity on click. If that text is
 * null, the safe call skips the clear.
 */
package app.mine

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity

class ClearPwdClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<AppCompatEditText>(R.id.et_pwd_input).text?.clear()
    }
}
