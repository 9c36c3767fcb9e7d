/*
 * Intercepts every link: a URL containing finishKeyword closes the activity, http and https links
 * load in the same view, and the progress bar is shown again.
 */
package app.view

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.ixberel.moju.R
import com.ixberel.moju.view.WebPageActivity

class WebPageClient(private val activity : WebPageActivity, private val finishKeyword : String) : WebViewClient(){
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if(url.contains(finishKeyword)){
            activity.finish()
        }
        if (url.startsWith("http")) {
            view.loadUrl(url)
        }
        activity.findViewById<ProgressBar>(R.id.pb_web).visibility = View.VISIBLE
        // Returning true means the WebView never handles the URL itself, so non-http schemes are
        // not loaded.
        return true
    }
}
