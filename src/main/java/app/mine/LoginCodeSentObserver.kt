/*
 * Observes whether the login code was sent and switches the login screen between the phone-number
 * and verify-code groups. On true it shows the code group, builds a notice whose phone-number part
 * is drawn in the accent colour, and starts the countdown on the activity's handler. On false or
 * null it shows the number group again. activity.phoneNumber must be set before true arrives,
 * since it is read with !!.
 */
package app.mine

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import app.config.ThemeManager
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity

class LoginCodeSentObserver(private val activity: LoginActivity) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        if(it == true) {
            activity.findViewById<Group>(R.id.gp_input_phone_number).visibility =
                View.GONE
            activity.findViewById<Group>(R.id.gp_input_verify_code).visibility =
                View.VISIBLE
            val longSring = "已发送验证码至" + activity.phoneNumber
            val spannableStringBuilder = SpannableStringBuilder(longSring)
            // The number is located after the fixed prefix, so the span covers exactly its
            // characters; an 11-digit number after the seven-character prefix spans 7 to 18.
            val start = longSring.indexOf(activity.phoneNumber!!)
            // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the span's start but
            // not at its end.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ThemeManager.accentColor())
                , start, start + activity.phoneNumber!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            activity.findViewById<AppCompatTextView>(R.id.tv_send_notice)?.text =
                spannableStringBuilder
            // A zero delay queues countDown on the handler to run after this callback returns
            // instead of running it inline.
            activity.mHandler.postDelayed(activity.countDown, 0)
        } else {
            // Both false and null land here.
            activity.findViewById<Group>(R.id.gp_input_phone_number).visibility =
                View.VISIBLE
            activity.findViewById<Group>(R.id.gp_input_verify_code).visibility =
                View.GONE
        }
    }

}
