/*
 * React Native module that closes the activity now on top, on its main thread.
 */
package com.ixberel.moju.react.bridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.ixberel.moju.MojuApplication

/**
 * Leaving the reader or editor for the screen below it.
 */
class RNBridgeNavigation(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNBridgeNavigation"

    @ReactMethod
    fun goBack() {
        // The current activity is whichever screen is in front; with none the call does nothing.
        val activity = MojuApplication.currentActivity ?: return
        activity.runOnUiThread { activity.finish() }
    }
}
