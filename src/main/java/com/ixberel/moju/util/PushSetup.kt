package com.ixberel.moju.util

import android.app.Application
import com.xiaomi.mipush.sdk.MiPushClient

/**
 * Registers this install with the push service; MipushMessageReceiver gets the pushes.
 */
object PushSetup {
    private const val MIPUSH_APP_ID = "YOUR_MIPUSH_APPID"
    private const val MIPUSH_APP_KEY = "YOUR_MIPUSH_APPKEY"

    /**
     * Registration needs the application; no push can arrive before this runs.
     */
    fun init(application: Application) {
        MiPushClient.registerPush(application, MIPUSH_APP_ID, MIPUSH_APP_KEY)
    }
}
