package app.config

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Waits for the server config, then lets the push handler replay its pending push.
 */
class ServerConfigReceiver(private val pushHandler: PushHandler) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        pushHandler.resumePendingPush(pushHandler.currentActivity)
    }
}
