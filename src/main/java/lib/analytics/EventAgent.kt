package lib.analytics

import com.bytedance.applog.AppLog
import org.json.JSONObject

/**
 * Sends the app's analytics events to AppLog.
 */
object EventAgent {
    fun track(eventName: String, params: JSONObject) {
        // The name and params are passed on unchanged.
        AppLog.onEventV3(eventName, params)
    }
}
