/*
 * Shows app version details and links on the about screen, and lets a long-press switch which API
 * server the app talks to. checkVersion builds the version label once at creation. changeServer,
 * reachable from outside through switchEnvironment, stores the new server type, rebuilds the API
 * address and empties the cached local tables.
 */
package com.ixberel.moju.view.settings

import app.settings.ui.*
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import app.databinding.BaseActivity
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.R
import app.api.ApiManager
import app.config.AdConfig
import app.config.AppInfo
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar

class AboutAppActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about_app)
        ImmersionBar.with(this)
                .statusBarColor(R.color.bgWhite)
                .statusBarDarkFont(true, 0.2f)
                .init()

        (findViewById<TopBar>(R.id.top_about_app))?.setLeftClick(AboutAppFinishAction(this))
        checkVersion()

        (findViewById<TextView>(R.id.tv_about_user_protocol))?.setOnClickListener(UserProtocolClickListener(this))

        (findViewById<TextView>(R.id.tv_about_company))?.setOnClickListener(HomePageClickListener(this))

        (findViewById<TextView>(R.id.tv_about_copyright))?.setOnLongClickListener(EnvironmentToggleListener(this))
    }

    private fun changeServer(serverType: Int) {
        AppInfo.setAppType(serverType)
        // The URL is read after setAppType has stored the new type, and ApiManager is refreshed
        // only after the URL is replaced.
        MojuApplication.API_URL = AppInfo.getInstance().getDefaultApiUrl()
        ApiManager.instance.refreshServer()
        // 清除本地数据库中的数据
        AppDatabase.getInstance().mojuDao.clearNewMojus()
        AppDatabase.getInstance().mojuDao.clearHotMojus()
        AppDatabase.getInstance().mojuDao.clearWorks()
        AppDatabase.getInstance().mojuDao.clearFavorites()
        // Only serverType 1 gets the first label; any other value is shown with the second name,
        // followed by the new API_URL.
        val toast = Toast.makeText(this, "切换到" + (if (serverType == 1) "正式服" else "p05") + ", API_URL = " + MojuApplication.API_URL, Toast.LENGTH_SHORT)
        toast.show()
    }

    private fun checkVersion() {
        try {
            val manager = packageManager
            val info = manager.getPackageInfo(packageName, 0)
            val name = info.versionName
            val versionCode = info.versionCode
            val appInfo = manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest declares no meta-data, which would throw here and
            // be caught below.
            var channel = appInfo.metaData.get("UMENG_CHANNEL")

            //获取REACT_NATIVE_UPDATE_VERSION相关的值
            val rnVersion = AdConfig.getString("REACT_NATIVE_UPDATE_VERSION")
            var reactNativeStr = ""
            // An empty value or -1 adds nothing; otherwise, with name 1.2, rnVersion 7 and
            // versionCode 30, the label reads V1.2_7 Build30. followed by appID and the channel in
            // brackets.
            if (rnVersion.isNotEmpty() && "-1" != rnVersion) {
                reactNativeStr = "_$rnVersion"
            }

            (findViewById<TextView>(R.id.tv_about_version)).setText("V$name$reactNativeStr Build$versionCode.${AppInfo.getInstance().appID}($channel)")

        } catch (e: Exception) {
            // Any failure leaves the version text as the layout set it.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Gives callers that only hold the activity access to the private changeServer.
         */
        fun switchEnvironment(activity: AboutAppActivity, serverType: Int) = activity.changeServer(serverType)
    }
}
