// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served by the registry): registration makes a local
// registration id and keeps it; no push service is reached.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class MiPushClient {
    private static final String PREFS = "mipush";

    private MiPushClient() {
    }

    /**
     * Unlike Xiaomi's client, the id is ready on return.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("regId", null) == null) {
            prefs.edit().putString("regId", UUID.randomUUID().toString()).putString("appId", appId).apply();
        }
    }

    public static String getRegId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("regId", null);
    }
}
