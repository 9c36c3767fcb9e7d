/*
 * React Native module that passes the reader's analytics events to the event tracker.
 */
package com.ixberel.moju.react.bridge

import app.config.EventTracker
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * The reader's analytics events.
 */
class RNBridgeUMEvent(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNBridgeUMEvent"

    @ReactMethod
    fun trackEvent(eventName: String, key: String, value: String) = EventTracker.trackEvent(eventName, key, value)

    /**
     * A bare event id goes to the one-argument form.
     */
    @ReactMethod
    fun onEvent(eventId: String) = EventTracker.trackEvent(eventId)
}
