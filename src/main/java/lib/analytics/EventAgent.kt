package lib.analytics

import d.d.a.a_2
import org.json.JSONObject

/**
 * Sends the app's analytics events to AppLog.
 */
object EventAgent {
    fun track(eventName: String, params: JSONObject) {
        a_2.onEventV3(eventName, params)
    }
}
