// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served by the registry): no push service runs here, so a
// push is sent to the app as a broadcast whose action says what happened and whose string extras are the message's.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_CLICKED = "com.xiaomi.mipush.MESSAGE_CLICKED";
    public static final String ACTION_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";

    @Override
    public final void onReceive(Context context, Intent intent) {
        MiPushMessage message = new MiPushMessage();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                if (value != null) message.getExtra().put(key, value.toString());
            }
        }
        // Other actions are dropped; Xiaomi's receiver also delivers pass-through messages and
        // registration results.
        if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, message);
        } else if (ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        }
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
