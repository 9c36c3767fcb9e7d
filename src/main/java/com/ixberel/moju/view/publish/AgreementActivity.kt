/*
 * Shows an author agreement page in a WebView with agree and disagree buttons. The activity gets a
 * PublishViewModel from ViewModelProviders and styles the status bar. It hands the view model to
 * AgreeClickListener, and gives DisagreeClickListener this activity plus a shared mutable counter.
 * The top bar's left click goes to AgreementBackClickListener.
 */
package com.ixberel.moju.view.publish

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.databinding.BaseActivity
import com.ixberel.moju.R
import app.config.ThemeManager
import app.viewmodel.PublishViewModel
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.dip

class AgreementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)

        val viewModel =
            ViewModelProviders.of(this).get(PublishViewModel::class.java)

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.bgWhite).init()
        findViewById<TopBar>(R.id.top_author_agreement)?.setLeftClick(AgreementBackClickListener(this))

        // Both buttons get rounded backgrounds built from ThemeManager colours, with 22 passed
        // through dip so it is converted from density-independent units to pixels for the current
        // screen.
        findViewById<AppCompatTextView>(R.id.btn_agree)?.background = ThemeManager.createRoundDrawable(ThemeManager.agreeButtonColor(), 0, 0f, dip(22))
        findViewById<AppCompatTextView>(R.id.btn_disagree)?.background = ThemeManager.createRoundDrawable(ThemeManager.disagreeButtonColor(), 0, 0f, dip(22))

        val secretContent = "https://m.site.example/dialog_author_agreement_wh.html"
        findViewById<WebView>(R.id.web_author_agreement)
            .loadUrl(secretContent)

        findViewById<AppCompatTextView>(R.id.btn_agree)?.setOnClickListener(AgreeClickListener(this, viewModel))

        // An IntRef lets the listener update a single counter that persists across disagree
        // clicks; it starts at 0 on every onCreate.
        val count = Ref.IntRef()
        count.element = 0
        findViewById<AppCompatTextView>(R.id.btn_disagree)?.setOnClickListener(DisagreeClickListener(this, count))
    }

}
