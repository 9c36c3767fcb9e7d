/*
 * React Native module for reporting from the reader. showReportDialog reads the stored reasons for
 * object type 1 and lists them in a selector; a choice goes to ReportTypeClickListener with this
 * module, the reasons and the work's id, and startReport sends a report on the main thread.
 */
package com.ixberel.moju.react.bridge

import app.image.callback.ReportTypeClickListener
import app.image.callback.reportRequest
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.selector

/**
 * Reporting a work from the reader: the reasons come from the app config, "other" (type 99) opens
 * the report screen.
 */
class RNBridgeReportNative(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNBridgeReportNative"

    @ReactMethod
    fun showReportDialog(objectId: String) {
        val activity = MojuApplication.currentActivity ?: return
        // The database read runs on the module thread, before the hop to the main thread.
        val items = AppDatabase.getInstance().configDao.getReportsByType(1).toMutableList()
        activity.runOnUiThread {
            activity.selector("举报", items.map { it.reportName }, ReportTypeClickListener(this, items, objectId))
        }
    }

    fun startReport(objectId: String, objectType: Int, reportType: Int, content: String) {
        // A new main-thread scope, not tied to any screen, runs the suspending request.
        CoroutineScope(Dispatchers.Main).launch { reportRequest(objectId, objectType, reportType, content) }
    }
}
