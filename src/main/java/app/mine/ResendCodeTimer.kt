package app.mine

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import app.config.ThemeManager
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.LoginActivity

class ResendCodeTimer(private val activity: LoginActivity): Runnable {

    override fun run() {
        // Small screens put the count above the text on a separate line.
        activity.findViewById<AppCompatTextView>(R.id.btn_resend).text =
                if (activity.isSmallScreen) {
                    "（${activity.countTime}）\n重新发送"
                }else{
                    "重新发送（${activity.countTime}）"
                }

        activity.findViewById<AppCompatTextView>(R.id.btn_resend)?.background =
            ThemeManager.createBackground(Color.parseColor("#DDDDDD"), ThemeManager.backgroundColor(), 0F, ThemeManager.pxToDp(22))
        activity.findViewById<AppCompatTextView>(R.id.btn_resend).isEnabled = false

        // Reposts itself each second until the count reaches zero; the decrement runs after the
        // check, so a start of 3 shows 3, 2, 1, 0 before reset.
        // Counts down only while running, so a reset leaves the next countdown at the full count.
        if (activity.countTime > 0) {
            activity.countTime--
            activity.mHandler.postDelayed(this, 1000)
        } else {
            activity.resetCounter()
        }
    }
}
