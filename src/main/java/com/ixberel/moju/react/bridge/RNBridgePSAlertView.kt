/*
 * React Native module that shows a native alert with extra buttons from the bundle's otherButtons
 * list. The confirm button and every extra button answer through the bundle's callback.
 */
package com.ixberel.moju.react.bridge

import app.image.callback.AlternateCancelAction
import app.image.callback.ConfirmButtonAction
import app.ui.helper.AlertDialogBuilder
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.ixberel.moju.MojuApplication

/**
 * A prompt with a list of choices under the confirm button; any choice answers "buttonCancel".
 */
class RNBridgePSAlertView(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNBridgePSAlertView"

    @ReactMethod
    fun showAlertView(params: ReadableMap, callback: Callback) {
        // With no current activity the call returns and the callback is never invoked.
        val activity = MojuApplication.currentActivity ?: return
        val map = params.toHashMap()
        // A missing or non-list otherButtons gives no extra buttons; each entry is turned into
        // text.
        val others = (map["otherButtons"] as? List<*>)?.map { it.toString() } ?: emptyList()
        activity.runOnUiThread {
            // One action per button keeps the texts and actions aligned by index, e.g. three texts
            // get three actions.
            AlertDialogBuilder.createAlertDialog(
                activity, map["title"]?.toString(), map["message"]?.toString(),
                map["confirmText"]?.toString() ?: "确定", ConfirmButtonAction(map, callback),
                ArrayList(others), Array(others.size) { AlternateCancelAction(map, callback) }
            )
        }
    }
}
