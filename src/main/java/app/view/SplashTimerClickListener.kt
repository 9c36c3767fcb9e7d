package app.view

import android.view.View
import com.ixberel.moju.view.SplashActivity

class SplashTimerClickListener(private val activity: SplashActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Stops the countdown, then calls onFinish by hand to open MainActivity at once; does
        // nothing while timer is null.
        activity.timer?.cancel()
        activity.timer?.onFinish()
    }
}
