// Stand-in for ByteDance AppLog (not served by the registry), under the shrunk name the app imports. Nothing is
// reported anywhere: the configuration, the user id and the events are kept here to be read back.
package d.d.a;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private static c_2 config;
    private static boolean logEnabled;
    private static String userUniqueId;
    private static final List<String[]> events = new ArrayList<>();

    private a_2() {
    }

    /** init */
    public static void a(Context context, c_2 initConfig) {
        config = initConfig;
    }

    /** setEnableLog */
    public static void b(boolean enable) {
        logEnabled = enable;
    }

    /** setUserUniqueID */
    public static void d(String userId) {
        userUniqueId = userId;
    }

    public static synchronized void onEventV3(String event, JSONObject params) {
        events.add(new String[]{event, params == null ? null : params.toString()});
    }

    public static c_2 getConfig() {
        return config;
    }

    public static String getUserUniqueId() {
        return userUniqueId;
    }

    public static synchronized List<String[]> getEvents() {
        return new ArrayList<>(events);
    }
}
