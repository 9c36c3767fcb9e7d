/*
 * Bridges the day/night theme to React Native: getTheme returns ThemeManager's night-mode flag
 * through the callback, and setTheme hands the requested mode to ThemeManager with the current
 * activity.
 */
package com.ixberel.moju.react.bridge

import com.ixberel.moju.MojuApplication
import com.ixberel.moju.react.MojuActivity
import app.config.ThemeManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class RNBridgeThemeUtil(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "RNBridgeThemeUtil"
    }


    @ReactMethod
    fun getTheme(callback: Callback) {
        var isNightMode:Boolean=ThemeManager.isNightMode()
        callback.invoke(isNightMode)
    }

    @ReactMethod
    fun setTheme(isNightTheme: Boolean) {
        // Only a current MojuActivity gets the change; otherwise the call does nothing and reports
        // nothing back.
        MojuApplication.currentActivity?.let {
            if (it is MojuActivity) {
                ThemeManager.setNightMode(it,isNightTheme)
            }
        }
    }

}
