package app.config

import com.ixberel.moju.MojuApplication
import com.ixberel.moju.R

/**
 * The server environment the app talks to: production (type 1) or the test server, each with its
 * API address (a setting in res/values/config.xml) and the app's keys.
 */
class AppInfo private constructor(val appType: Int) {
    val appID = "YOUR_APP_ID"
    val appKey = "YOUR_APP_KEY"

    fun getDefaultApiUrl(): String =
        MojuApplication.context.getString(if (appType == 1) R.string.api_url else R.string.api_url_test)

    fun getWeixinKey() = "YOUR_WEIXIN_APPID"
    fun getWeixinSecret() = "YOUR_WEIXIN_SECRET"
    fun getSinaKey() = "YOUR_SINA_APPKEY"
    fun getSinaSecret() = "YOUR_SINA_SECRET"
    fun getQqKey() = "YOUR_QQ_APPID"
    fun getQqSecret() = "YOUR_QQ_APPKEY"

    companion object {
        private var instance = AppInfo(1)

        fun setAppType(type: Int) {
            instance = AppInfo(type)
        }

        fun getInstance() = instance
    }
}
