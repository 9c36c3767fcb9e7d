/*
 * Opens a report form for one object, taking its id, object type and report type from the
 * launching intent, and hands all three to the submit action on the top bar.
 */
package com.ixberel.moju.view.settings

import app.settings.ui.*
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ixberel.moju.R
import app.config.ThemeManager
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar

/**
 * 举报
 */
class ReportActivity : AppCompatActivity() {

    var isSending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_report)
        ImmersionBar.with(this)
                .statusBarColor(R.color.bgF8)
                .statusBarDarkFont(true, 0.2f)
                .init()
        // A missing id becomes empty and missing types become 0, so the check below treats absent
        // and empty extras alike.
        val objectId = intent.getStringExtra("objectId") ?: ""
        val objectType = intent.getIntExtra("objectType", 0)
        val reportType = intent.getIntExtra("reportType", 0)


        (findViewById<EditText>(R.id.et_report_input))?.setBackground(ThemeManager.createRoundRectDrawable(ThemeManager.reportInputBgColor(),
                0, 0f, ThemeManager.pxToDp(6)))


        // If any value is missing, for example objectType 0 with a valid id, a toast is shown and
        // the activity finishes.
        if (objectId.isEmpty() || objectType == 0 || reportType == 0) {
            val toast = Toast.makeText(this, "数据传递异常，请重新打开", Toast.LENGTH_SHORT)
            toast.show()
            finish()
        }

        (findViewById<TopBar>(R.id.top_report))?.setRightClick(ReportSubmitAction(this, objectId, objectType, reportType))
    }
}
