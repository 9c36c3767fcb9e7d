/*
 * Counts down the splash ad, relabeling the skip button on each tick, and when time runs out opens
 * MainActivity and finishes the splash.
 */
package app.view

import android.os.CountDownTimer
import android.widget.Button
import com.ixberel.moju.MainActivity
import com.ixberel.moju.R
import com.ixberel.moju.view.SplashActivity
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.startActivity

class SkipAdTimer (
    private val activity: SplashActivity,
    private val holder: Ref.LongRef,
    millis : Long, intervalsMillis : Long)
    : CountDownTimer(millis,intervalsMillis)
{
    override fun onFinish() {
        activity.startActivity<MainActivity>()
        activity.finish()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Seconds are truncated, so 4500 ms left shows "跳过 4"; nothing happens if the button is
        // absent.
        activity.findViewById<Button>(R.id.btn_ad_skip)?.text = "跳过 ${millisUntilFinished / 1000}"
    }
}
