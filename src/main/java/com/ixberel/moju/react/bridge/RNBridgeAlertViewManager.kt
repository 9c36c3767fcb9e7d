/*
 * React Native module that shows a native alert on the current activity. The bundle passes a map
 * of texts and a callback; both buttons' actions get the map and the callback, so the answer
 * reaches the bundle from whichever button is tapped.
 */
package com.ixberel.moju.react.bridge

import app.image.callback.CancelButtonAction
import app.image.callback.ConfirmButtonAction
import app.ui.helper.AlertDialogBuilder
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.ixberel.moju.MojuApplication

/**
 * An alert for the bundles: title, message, a confirm button and an optional cancel button; the
 * callback hears "buttonConfirm" or "buttonCancel".
 */
class RNBridgeAlertViewManager(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /**
     * The name the bundles use to find this module.
     */
    override fun getName() = "RNBridgeAlertViewManager"

    @ReactMethod
    fun showAlert(params: ReadableMap, callback: Callback) {
        // With no current activity the call returns and the callback is never invoked.
        val activity = MojuApplication.currentActivity ?: return
        val map = params.toHashMap()
        // A cancel button exists only when the map has a cancelText key; otherwise the list passed
        // below is null.
        val cancel = if (params.hasKey("cancelText")) params.getString("cancelText") else null
        // React methods run off the main thread, so the dialog is built on it.
        activity.runOnUiThread {
            // The confirm text defaults to "确定" when the bundle gives none.
            AlertDialogBuilder.createAlertDialog(
                activity, map["title"]?.toString(), map["message"]?.toString(),
                map["confirmText"]?.toString() ?: "确定", ConfirmButtonAction(map, callback),
                cancel?.let { arrayListOf(it) }, arrayOf(CancelButtonAction(map, callback))
            )
        }
    }
}
