/*
 * Forwards any click on the attached view to the splash activity's skipAd.
 */
package app.view

import android.view.View
import com.ixberel.moju.view.SplashActivity

class SplashActivityClickListener(private val activity: SplashActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.skipAd()
    }
}
