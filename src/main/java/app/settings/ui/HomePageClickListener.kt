/*
 * Opens the web page screen with a title and URL read from string resources and passed as the
 * extras "title" and "url".
 */
package app.settings.ui

import android.view.View
import com.ixberel.moju.R
import com.ixberel.moju.view.WebPageActivity
import com.ixberel.moju.view.settings.AboutAppActivity
import org.jetbrains.anko.startActivity

class HomePageClickListener(private val activity: AboutAppActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity<WebPageActivity>("title" to activity.getString(R.string.ixberel), "url" to activity.getString(R.string.dudiangushiweb))
    }
}
