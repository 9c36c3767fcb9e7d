/*
 * Sets up process-wide state when the app starts and reports app lifecycle events. onCreate fills
 * the companion fields before it configures the libraries that read them, then registers an
 * ActivityTracker and reports a launch event. onAppPause and onAppResume act only when
 * isForeground actually changes, so repeated calls report once, and resume also starts a new
 * sessionId. pushDataRecordWithData stores push data on pushManager and sends a local broadcast
 * only while in the foreground.
 */
package com.ixberel.moju

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler

import com.ixberel.moju.bean.PushDataModel
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.micronode.MicroNodeManager
import app.config.Analytics
import app.config.AppInfo
import app.config.AppSettings
import app.config.PushHandler
import com.ixberel.moju.util.PushSetup
import com.ixberel.moju.util.SessionHelper
import app.config.ThemeManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.net.URLEncoder

/**
 * Application 主类
 *
 * 负责应用级初始化：
 * - 第三方 SDK 初始化（友盟统计 / 友盟分享 / 推送）
 * - 全局状态管理（版本号、API 地址、渠道号）
 * - 前后台切换及启动事件上报
 */
class MojuApplication : Application() {

    /**
     * The lateinit fields throw if they are read before onCreate assigns them, so code that runs
     * earlier must not touch them.
     */
    companion object {
        /** 全局单例 */
        lateinit var instance: MojuApplication

        /** Application Context */
        lateinit var context: android.content.Context

        /** 全局 Handler */
        var mainHandler: android.os.Handler = android.os.Handler()

        /** 活动栈 */
        var activityStack = ArrayList<android.app.Activity>()

        /** 当前 Activity */
        var currentActivity: android.app.Activity? = null

        /** 渠道号 */
        lateinit var channelId: String

        /** 版本号 */
        lateinit var versionName: String

        /** 版本号（用于日志） */
        lateinit var versionCode: String

        /** API 地址 */
        lateinit var API_URL: String

        /** Debug 模式 */
        var debugMode: Boolean = false
    }

    /** 推送通知管理器 */
    val pushManager = PushHandler()

    /** 前后台状态 */
    var isForeground: Boolean = true

    /** 当前会话 ID */
    var sessionId: String = ""

    /** 启动 ID */
    var launchId: String = ""

    override fun onCreate() {
        super.onCreate()
        // 初始化全局单例
        context = this
        // instance must be set before the coroutine below runs, because that coroutine passes
        // instance.
        instance = this

        MicroNodeManager.getInstance().setup(this)

        ThemeManager.applyAppTheme(this)
        ThemeManager.loadThemeColors(this)

        // 设置应用类型
        AppInfo.setAppType(1)

        // 配置默认 API 地址
        API_URL = AppInfo.getInstance().getDefaultApiUrl()

        // 获取渠道号，未配置时使用默认渠道
        val channelMetaData = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData
        // If the UMENG_CHANNEL key is missing, get returns null and the default channel is used; a
        // numeric value is turned into a string by toString.
        val rawChannelId = channelMetaData.get("UMENG_CHANNEL")?.toString()
        channelId = rawChannelId ?: "C1010"

        // 获取版本号
        val pkgInfo = packageManager.getPackageInfo(packageName, 0)
        // The integer code becomes a string, so 42 becomes "42".
        versionCode = pkgInfo.versionCode.toString()
        versionName = pkgInfo.versionName

        // 友盟统计
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", channelId, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // The agent captures uncaught exceptions only when debugMode is false, and onCreate never
        // changes debugMode before this line.
        MobclickAgent.setCatchUncaughtExceptions(!debugMode)

        // 友盟分享
        PlatformConfig.setWeixin(AppInfo.getInstance().getWeixinKey(), AppInfo.getInstance().getWeixinSecret())
        PlatformConfig.setSinaWeibo(
            AppInfo.getInstance().getSinaKey(),
            AppInfo.getInstance().getSinaSecret(),
            "http://sns.whalecloud.com/sina2/callback"
        )
        PlatformConfig.setQQZone(AppInfo.getInstance().getQqKey(), AppInfo.getInstance().getQqSecret())

        // 推送
        PushSetup.init(this)

        // The same channelId is passed here as to the statistics init above, so both record the
        // same channel.
        val config = InitConfig("YOUR_APPLOG_APP_ID", channelId)
        // These AppLog calls must stay in this order: the config is adjusted first, then
        // setEnableLog(false), then init(this, config). Both values come from channelId, so this
        // block must run after the channel is read.
        config.setUriConfig(0)
        AppLog.setEnableLog(false)
        AppLog.init(this, config)

        // 注册全局 Activity 生命周期回调
        registerActivityLifecycleCallbacks(ActivityTracker())

        // Dispatchers.Main queues the block, so it runs on the main thread after onCreate returns.
        // The scope is not kept, so nothing here can cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            AppInitCoroutine().loadSplashConfig(instance)
        }

        // 生成启动 ID 并上报启动事件
        insertLaunchId()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android normally does not call onTerminate on real devices, so this event may never be
        // sent.
        Analytics.RouteLogger("21002", launchId)
    }

    // ============================================================
    // 前后台生命周期
    // ============================================================

    /**
     * 进入后台
     */
    fun onAppPause() {
        // sessionId starts as "", so a pause before any resume sends "<userId or deviceId>,".
        if (isForeground) {
            isForeground = false
            Analytics.RouteLogger(
                "21004",
                (if (UserInfo.instance.userId.length > 0)
                    UserInfo.instance.userId
                else
                    AppSettings.getDeviceId()) + ",$sessionId"
            )
        }
    }

    /**
     * 进入前台，生成新的会话 ID
     */
    fun onAppResume() {
        // A new sessionId is made only here, on a background-to-foreground change, and never at
        // launch.
        if (!isForeground) {
            isForeground = true
            sessionId = SessionHelper.newSessionId()
            Analytics.RouteLogger(
                "21003",
                (if (UserInfo.instance.userId.length > 0)
                    UserInfo.instance.userId
                else
                    AppSettings.getDeviceId()) + ",$sessionId"
            )
        }
    }

    // ============================================================
    // 推送处理
    // ============================================================

    /**
     * 处理推送通知数据
     */
    fun pushDataRecordWithData(data: PushDataModel?) {
        // A null data is ignored, and nothing is stored or reported.
        data?.let {
            pushManager.pushData = it
            if (isForeground) {
                // pendingJump is set in both branches. Only the foreground branch also broadcasts,
                // so a receiver can act at once.
                pushManager.pendingJump = true
                // 应用在前台时发送本地广播通知跳转
                val intent = android.content.Intent("wGNSForegroundPush")
                // LocalBroadcastManager delivers only within this process, to receivers registered
                // for this action.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(intent)
            } else {
                pushManager.pendingJump = true
            }
        }
    }

    /**
     * 生成 launchId 并上报启动事件
     */
    private fun insertLaunchId() {
        val launchIdTemp = SessionHelper.newSessionId()
        // The single-argument encode uses the platform's default charset, and it would escape a
        // comma as %2C so the comma-joined payload keeps its fields apart.
        launchId = URLEncoder.encode(launchIdTemp)
        // The fields are comma-joined in this order: launchId, channel, versionCode, the fixed 2,
        // brand and model, and SDK level. For example: "id,C1010,42,2,Brand Model,33".
        Analytics.RouteLogger(
            "21001",
            "$launchId,$channelId,$versionCode,2,${android.os.Build.BRAND} ${android.os.Build.MODEL},${android.os.Build.VERSION.SDK_INT}"
        )
    }
}
