/*
 * React Native module that hands the bundles a map of the request parameters, the API address, the
 * token and the user id.
 */
package com.ixberel.moju.react.bridge

import app.api.ApiManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableNativeMap
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.UserInfo

/**
 * Gives the bundles what their requests need: the API address and the common parameters.
 */
class RNBridgeNetParams(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNBridgeNetParams"

    @ReactMethod
    fun getNetParams(callback: Callback) {
        val params = WritableNativeMap()
        // The common parameters go in first, so baseUrl, token or userId placed after them replace
        // any entry with the same key.
        ApiManager.instance.baseParamsMap.forEach { (key, value) -> params.putString(key, value) }
        params.putString("baseUrl", MojuApplication.API_URL)
        // A missing token is sent as an empty string.
        params.putString("token", UserInfo.instance.userToken ?: "")
        params.putString("userId", UserInfo.instance.userId)
        // The map is returned through the callback at once, and a React Native callback may be
        // invoked only once.
        callback.invoke(params)
    }
}
