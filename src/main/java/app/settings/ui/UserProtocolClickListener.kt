/*
 * Opens the user agreement in the web page screen, passing its title and URL from string resources
 * as the "title" and "url" extras.
 */
package app.settings.ui

import android.view.View
import com.ixberel.moju.R
import com.ixberel.moju.view.WebPageActivity
import com.ixberel.moju.view.settings.AboutAppActivity
import org.jetbrains.anko.startActivity

class UserProtocolClickListener(private val activity: AboutAppActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity<WebPageActivity>("title" to activity.getString(R.string.settings_about_us_user_protocol), "url" to activity.getString(R.string.settings_user_protocol_url))
    }
}
