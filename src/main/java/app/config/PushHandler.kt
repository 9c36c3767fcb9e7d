/*
 * Keeps the state of a pending push notification and turns it into navigation once an activity can
 * act on it. resumePendingPush acts only when pushData is set and pendingJump is true. If API_URL
 * is still empty it waits for the server-config broadcast. Otherwise it either starts a screen at
 * once or, from SplashActivity, stores an Intent or a flag. A later dispatchToActivity call with
 * MainActivity starts the stored Intent and clears the flags. Both methods record the activity
 * they receive in currentActivity.
 */
package app.config

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.databinding.BaseActivity
import com.ixberel.moju.MainActivity
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.PushDataModel
import com.ixberel.moju.view.SplashActivity
import com.ixberel.moju.view.mine.message.MessageActivity
import com.ixberel.moju.view.settings.feedback.FeedbackActivity

class PushHandler {

    /**
     * Gets this handler as an argument and is registered for the server-config local broadcast
     * while API_URL is empty.
     */
    private val serverConfigReceiver = ServerConfigReceiver(this)

    var pushData: PushDataModel? = null
    var currentActivity: Activity? = null

    /**
     * Must be true for resumePendingPush to act. It is cleared just before a push is handled, so
     * each push is handled once unless the flag is set again.
     */
    var pendingJump = false
    /**
     * Stored in place of starting the Intent when the current activity is SplashActivity.
     * dispatchToActivity starts it on MainActivity and then sets it back to null.
     */
    private var pendingIntent: Intent? = null

    /**
     * -1 means nothing is pending. dispatchToActivity logs either value that is set and resets it
     * to -1.
     */
    var redPointTab = -1
    var tabToSwitch = -1

    private var pendingNavigation = false

    // region push呈现页处理

    fun dispatchToActivity(activity: BaseActivity) {
        currentActivity = activity
        // Returns before any tracking when the push has no objectId, so a push without a target is
        // not counted as a click.
        if (pushData?.objectId == null)
            return

        EventTracker.trackEvent("PushClick", "PushClick", "点击次数：push推送")
        EventTracker.trackEvent("event_1029")

        // Only MainActivity consumes the stored state. Other activities get the click tracked and
        // are recorded, nothing more.
        if (!(activity is MainActivity)) return

        if (redPointTab != -1) {
            Log.e("push", "推送消息处理_显示红点")
            redPointTab = -1
        }

        if (tabToSwitch != -1) {
            Log.e("push", "推送消息处理_切换TabBar")
            tabToSwitch = -1
        }

        if (pendingIntent != null) {
            Log.e("push", "推送消息处理_显示页面")
            activity.startActivity(pendingIntent)
            pendingIntent = null
        }

        if (pendingNavigation) {
            pendingNavigation = false
        }
    }

    fun resumePendingPush(activity: Activity?) {
        currentActivity = activity

        if (pushData == null || !pendingJump)
            return

        // The push stays pending because pendingJump remains true, so a later call can handle it.
        // Registering the receiver needs a non-null activity.
        if (MojuApplication.API_URL.isEmpty()) {
            // wait for the server config before handling the push
            val intentFilter = IntentFilter()
            intentFilter.addAction("wGNSNotificationGetServerConfig")
            LocalBroadcastManager.getInstance(activity!!).registerReceiver(serverConfigReceiver, intentFilter)
        } else {
            Log.e("push", "推送消息处理_跳转页面")
            Log.e("push", pushData.toString())
            pendingJump = false
            val pushToType = pushData!!.pushToType
            // A negative type ends handling here, without sending the "wGNSBackgroundPushOver"
            // broadcast below.
            if (pushToType < 0) return

            when (pushToType) {
                // Types 50, 3, 40, 30 and 20 follow one pattern: from SplashActivity the Intent is
                // stored for dispatchToActivity, and otherwise it starts now. Type 50 puts
                // fragmentType -1, type 40 puts 2 and type 3 puts none.
                50 -> {
                    val intent = Intent(activity, MessageActivity::class.java)
                    intent.putExtra("fragmentType", -1)
                    if (activity is SplashActivity) {
                        pendingIntent = intent
                    } else {
                        activity!!.startActivity(intent)
                    }
                }
                3 -> {
                    val intent = Intent(activity, MessageActivity::class.java)

                    if (activity is SplashActivity) {
                        pendingIntent = intent
                    } else {
                        activity!!.startActivity(intent)
                    }

                }
                40 -> {
                    val intent = Intent(activity, MessageActivity::class.java)
                    intent.putExtra("fragmentType", 2)
                    if (activity is SplashActivity) {
                        pendingIntent = intent
                    } else {
                        activity!!.startActivity(intent)
                    }
                }
                30 -> { /* 粉丝*/
                    val intent = Intent()
                    intent.putExtra("isFromMyPageAttention", false)
                    intent.putExtra("isFromMyPageFrans", true)
                    intent.putExtra("isFromAt", false)
                    if (activity is SplashActivity) {
                        pendingIntent = intent
                    } else {
                        activity!!.startActivity(intent)
                    }
                }
                // Types 1 and 2 only set pendingNavigation, and only from SplashActivity.
                // dispatchToActivity then just clears that flag.
                1 -> {
                    if (activity is SplashActivity) {
                        pendingNavigation = true
                    }
                }
                2 -> {
                    if (activity is SplashActivity) {
                        pendingNavigation = true
                    }
                }
                // Passes AppHelper.resolveArticleIndex an OpenArticleAction for the push's
                // objectId. Any exception is printed, and the broadcast below still goes out.
                12 -> {
                    if (activity != null) {
                        pushData?.let {
                            try {
                                val objectId = it.objectId

                                AppHelper.resolveArticleIndex(objectId.toString(),
                                        OpenArticleAction(objectId, this, activity))

                                val isFromSplash = activity is SplashActivity
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                20 -> { // 推送到APP反馈页
                    val isFromBackground = activity is MainActivity
                    val intent = Intent(activity, FeedbackActivity::class.java)
                    intent.putExtra("needFirstShowSuggest", true)
                    if (activity is SplashActivity) {
                        pendingIntent = intent
                    } else {
                        activity!!.startActivity(intent)
                    }
                }
                else -> Log.e("push", "___________________警告!!未获取到推送tag值")
            }

            // Sent after every non-negative type, including unknown types, and needs a non-null
            // activity.
            LocalBroadcastManager.getInstance(activity!!).sendBroadcast(Intent("wGNSBackgroundPushOver"))
        }
    }
    // endregion
}
