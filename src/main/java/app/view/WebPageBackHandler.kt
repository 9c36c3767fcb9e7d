/*
 * A back press steps back through wv_web's browsing history and closes the activity only when
 * there is no page to go back to.
 */
package app.view

import android.webkit.WebView
import com.ixberel.moju.R
import com.ixberel.moju.view.WebPageActivity

class WebPageBackHandler(private val activity : WebPageActivity) : () -> Unit{
    override operator fun invoke() {
        if (activity.findViewById<WebView>(R.id.wv_web).canGoBack()) {
            activity.findViewById<WebView>(R.id.wv_web).goBack()
        } else {
            activity.finish()
        }
    }
}
