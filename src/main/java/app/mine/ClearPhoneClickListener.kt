/*
 * Click handler that empties the phone number input in the given LoginActivity; it does nothing if
 * that view is absent.
 */
package app.mine

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity

class ClearPhoneClickListener(private val activity: LoginActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<AppCompatEditText>(R.id.et_phone_input)?.text?.clear()
    }

}
