/*
 * Sends named analytics events to EventAgent, either with a single string property in a JSONObject
 * or with an empty one.
 */
package app.config

import lib.analytics.EventAgent
import org.json.JSONException
import org.json.JSONObject

/**
 * 事件统计
 */
object EventTracker {
    /**
     * These values are the exact strings sent as eventName or eventKey, so changing a value
     * changes what is recorded, while renaming the Kotlin constant does not.
     */
    const val channelShow = "ChannelShow"
    const val searchClick = "SearchClick"
    const val homePageClick = "HomePageClick"
    const val contributeClick = "ContributeClick"
    const val drawerClick = "DrawerClick"
    const val meClick = "MeClick"
    const val articleOpen = "ArticleOpen"
    const val articlePage = "ArticlePage"
    const val interactionShow = "InteractionShow"
    const val interactionClick = "InteractionClick"
    const val endClick = "EndClick"
    const val userTime = "UserTime"
    const val appTime = "AppTime"
    const val comment = "Comment"
    const val appLaunch = "AppLaunch"
    const val pushClick = "PushClick"
    /**
     * Unlike the other constants, this value contains a space, and it is sent verbatim.
     */
    const val signIn = "Sign in"
    const val recommend = "Recommend"
    const val praise = "Praise"
    const val notice = "Notice"
    const val channelName = "ChannelName"
    const val functionName = "FunctionName"
    const val source = "Source"

    /**
     * Builds a one-entry object such as {"ChannelName": value}; if put throws, the stack trace is
     * printed and the event is still sent with the empty object.
     */
    fun trackEvent(eventName: String, eventKey: String, eventValue: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(eventKey, eventValue)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventAgent.track(eventName, jsonObject)
    }

    /**
     * Counts one occurrence of a numbered event.
     */
    fun trackEvent(eventId: String) {
        // No properties are attached, so only the event name is recorded.
        EventAgent.track(eventId, JSONObject())
    }
}
