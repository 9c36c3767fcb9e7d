/*
 * React Native module that opens the share sheet on the current activity's main thread.
 */
package com.ixberel.moju.react.bridge

import app.config.ShareHelper
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.ixberel.moju.MojuApplication

/**
 * The share sheet, from the reader.
 */
class RNBridgeShareUtil(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNBridgeShareUtil"

    @ReactMethod
    fun showShareDialog() {
        // With no current activity the call does nothing.
        val activity = MojuApplication.currentActivity ?: return
        activity.runOnUiThread { ShareHelper(activity).showDialog() }
    }
}
