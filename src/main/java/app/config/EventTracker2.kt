package app.config

import lib.analytics.EventAgent
import org.json.JSONObject

/**
 * Counts one occurrence of a numbered event.
 */
object EventTracker2 {
    fun trackEvent(eventId: String) {
        EventAgent.track(eventId, JSONObject())
    }
}
