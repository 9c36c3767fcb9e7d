/*
 * Hands cached user data from the UserInfo singleton to React Native as maps passed to callbacks.
 * getUserInfo returns the login view of that data, and getUserOtherInfo returns account counters
 * and device details, with numbers sent as strings.
 */
package com.ixberel.moju.react.bridge

import com.ixberel.moju.bean.UserInfo
import app.config.FileUtil
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableNativeMap

class RNBridgeUserUtil(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "RNBridgeUserUtil"
    }

    @ReactMethod
    fun getUserInfo(successCallback: Callback) {
        var userCacheInfo:UserInfo=UserInfo.instance
        var arguments = WritableNativeMap()
        arguments.putString("userToken", userCacheInfo.userToken)
        // An empty cached userId falls back to the id FileUtil keeps locally.
        arguments.putString("userId",   if (userCacheInfo.userId.isNotEmpty()) userCacheInfo.userId else FileUtil.getLocalUserId())
        arguments.putString("username", userCacheInfo.nickname)
        arguments.putString("head",     userCacheInfo.head)
        // Login state follows the token alone: a null or empty token gives false.
        arguments.putBoolean("isLogIn", !userCacheInfo.userToken.isNullOrEmpty())
        successCallback.invoke(arguments)
    }

    @ReactMethod
    fun getUserOtherInfo(successCallback: Callback) {
        try {
            var userCacheInfo:UserInfo=UserInfo.instance
            var arguments = WritableNativeMap()
            arguments.putString("userToken", userCacheInfo.userToken)
            arguments.putString("userId",     userCacheInfo.userId)
            // accountId carries the same value as userId.
            arguments.putString("accountId",userCacheInfo.userId)
            arguments.putString("deviceToken",userCacheInfo.deviceToken)
            arguments.putString("authorType", userCacheInfo.authorType.toString())
            arguments.putString("commentcount", userCacheInfo.commentcount.toString())
            arguments.putString("fanscount", userCacheInfo.fanscount.toString())
            successCallback.invoke(arguments)
        }catch ( e :Exception){
            e.printStackTrace()
        }
    }
}
