/*
 * Shows a web page in a WebView, taking the page and its top-bar title from the intent extras
 * "url" and "title", and a missing extra becomes an empty string. JavaScript is enabled, and the
 * page is driven by the app's WebPageClient and WebPageChromeClient. The top bar's left button
 * uses WebPageBackHandler.
 */
package com.ixberel.moju.view

import android.os.Bundle
import app.databinding.BaseActivity
import app.view.WebPageBackHandler
import app.view.WebPageChromeClient
import app.view.WebPageClient
import com.ixberel.moju.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_web_page.*

class WebPageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page)

        // Gives a white status bar with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.bgWhite)
                .statusBarDarkFont(true, 0.2f)
                .init()

        var title = intent.getStringExtra("title") ?: ""
        var url = intent.getStringExtra("url") ?: ""

        val webSettings = wv_web.settings
        webSettings.javaScriptEnabled = true
        // The clients must be set before loadUrl so they handle the first page load.
        wv_web.webViewClient = WebPageClient(this,"http://m.webpage.example/app/dialogs/editors.html")
        wv_web.webChromeClient = WebPageChromeClient(this)
        wv_web.loadUrl(url)

        top_web_page?.setTitle(title)

        top_web_page?.setLeftClick(WebPageBackHandler(this))
    }
}
