/*
 * React Native module that writes the bundles' error and event lines to the app's log, each on the
 * main thread of the current activity.
 */
package com.ixberel.moju.react.bridge

import app.image.callback.LogErrorTask
import app.image.callback.LogEventTask
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.ixberel.moju.MojuApplication

/**
 * The bundles' log lines, written to the app's log.
 */
class RNBridgeLog(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNBridgeLog"

    @ReactMethod
    fun logError(message: String) {
        // With no current activity the line is dropped.
        MojuApplication.currentActivity?.runOnUiThread(LogErrorTask(message))
    }

    @ReactMethod
    fun logEvent(message: String) {
        MojuApplication.currentActivity?.runOnUiThread(LogEventTask(message))
    }
}
