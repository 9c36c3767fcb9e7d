/*
 * Xiaomi push receiver that, when the user taps a notification, brings up MainActivity and hands
 * the message extras to the application as a PushDataModel; a notification merely arriving
 * triggers nothing.
 */
package com.ixberel.moju.util;

import android.content.Context;
import android.content.Intent;

import com.ixberel.moju.MainActivity;
import com.ixberel.moju.MojuApplication;
import com.ixberel.moju.bean.PushDataModel;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MipushMessageReceiver extends PushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Intent intent = new Intent(context, MainActivity.class);
        // The context here may not be an Activity, and Android requires this flag to start an
        // activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        PushDataModel model = new PushDataModel(message.getExtra());
        MojuApplication.Companion.getInstance().pushDataRecordWithData(model);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
