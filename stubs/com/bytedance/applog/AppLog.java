// Stand-in for ByteDance AppLog (not served by the registry). Nothing is
// reported anywhere: the configuration, the user id and the events are kept here to be read back.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AppLog {
    private static InitConfig config;
    private static boolean logEnabled;
    private static String userUniqueId;
    private static final List<String[]> events = new ArrayList<>();

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void setEnableLog(boolean enable) {
        logEnabled = enable;
    }

    public static void setUserUniqueID(String userId) {
        userUniqueId = userId;
    }

    public static synchronized void onEventV3(String event, JSONObject params) {
        events.add(new String[]{event, params == null ? null : params.toString()});
    }

    public static InitConfig getConfig() {
        return config;
    }

    public static String getUserUniqueId() {
        return userUniqueId;
    }

    public static synchronized List<String[]> getEvents() {
        return new ArrayList<>(events);
    }
}
