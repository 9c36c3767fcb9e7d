/*
 * Hides the page's progress bar once loading reaches 90 percent, so the last stretch of loading
 * shows no bar.
 */
package app.view

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.ixberel.moju.R
import com.ixberel.moju.view.WebPageActivity

class WebPageChromeClient(private val activity : WebPageActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress >= 90)
            activity.findViewById<ProgressBar>(R.id.pb_web).visibility = View.GONE
        // Every progress change is still forwarded to the base client.
        super.onProgressChanged(view, newProgress)
    }
}
