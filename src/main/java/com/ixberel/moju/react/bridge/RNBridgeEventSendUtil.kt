/*
 * Sends a map to JavaScript as an "RNSendEvent" device event. The companion's sendEvent lets
 * native code that has no module reference do this through the instance recorded in init.
 */
package com.ixberel.moju.react.bridge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

class RNBridgeEventSendUtil(reactContext: ReactApplicationContext):ReactContextBaseJavaModule(reactContext) {
    fun sendEventToJs(obj: WritableMap){
        reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).
                emit("RNSendEvent",obj)
    }

    companion object {
        /**
         * Holds the module constructed most recently; calling sendEvent before any construction
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance:RNBridgeEventSendUtil
        fun sendEvent(obj: WritableMap){
            instance.sendEventToJs(obj)
        }
    }

    override fun getName(): String {
        return "RNBridgeEventSendUtil"
    }
    init {
        instance=this
    }

}
