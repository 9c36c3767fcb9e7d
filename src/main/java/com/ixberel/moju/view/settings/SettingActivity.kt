/*
 * Shows the settings screen: onCreate inflates the layout, tints the status bar, fills each
 * SettingItem row from UserInfo and MojuApplication, and attaches click handlers built from this
 * activity. The cache row's text comes from getCacheSize, which sums the image disk cache folder
 * with the recursive getFolderSize and turns the byte count into a unit string with getFormatSize.
 * The user ID and phone rows show fixed placeholder text when the stored value is empty, and the
 * logout row is visible only when a user ID is present.
 */
package com.ixberel.moju.view.settings

import app.settings.ui.*
import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.BaseActivity
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.R
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.widget.SettingItem
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.math.BigDecimal

/**
 * 设置界面
 *
 */
class SettingActivity : BaseActivity() {
    /**
     * 用来统计缓存大小
     * 内容1：缓存图片；
     */

    fun getCacheSize(context: Context): String {
        // Stays 0 only on the success path; if the folder walk throws, the empty string is
        // returned instead of a size.
        var size = 0L
        try {
            // The image disk cache is expected in a subfolder of the app cache directory; a
            // missing folder yields 0 bytes because getFolderSize swallows its own errors.
            val cacheDir = File(context.cacheDir.toString() + "/image_manager_disk_cache")
            size = getFolderSize(cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        return getFormatSize(size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        ImmersionBar.with(this).statusBarColor(R.color.bgF8).statusBarDarkFont(true,0.2f).init()
        //返回
        findViewById<TopBar>(R.id.top_setting)?.setLeftClick(SettingFinishAction(this))
        //墨聚ID
        findViewById<SettingItem>(R.id.s_moju_id)?.setRightText(if (UserInfo.instance.userId.isNotEmpty()) UserInfo.instance.userId else "未登录")
        //手机号
        findViewById<SettingItem>(R.id.s_phone_number)?.setRightText(
            if (UserInfo.instance.mobilePhone.isNotEmpty()) UserInfo.instance.mobilePhone
            else "未登录"
        )
        //消息通知设置
        findViewById<SettingItem>(R.id.s_notice_switch)?.setOnClickListener(OpenNoticeSettingsClickListener(this))
        //清除缓存
        findViewById<SettingItem>(R.id.s_clear_cache)?.setRightText(getCacheSize(this@SettingActivity),
            ClearCacheRequest(this@SettingActivity))
        //帮助与反馈
        findViewById<SettingItem>(R.id.s_feedback)?.setOnClickListener(OpenFeedbackClickListener(this))
        //关于墨聚
        findViewById<SettingItem>(R.id.s_about)?.setRightText( "版本${MojuApplication.versionName}",
            OpenAboutAppAction(this@SettingActivity))
        //好评榜
        findViewById<SettingItem>(R.id.s_rank)?.setOnClickListener(PraiseClickListener(this))
        //分享版聚
        findViewById<SettingItem>(R.id.s_recommend)?.setOnClickListener(RecommendClickListener(this))
        //退出登录
        findViewById<SettingItem>(R.id.s_logout)?.visibility =
            if (UserInfo.instance.userId.isNotEmpty()) View.VISIBLE else View.GONE
        // The listener is attached even when the row is GONE, but a hidden row gets no clicks, so
        // logout is reachable only when userId is non-empty.
        findViewById<SettingItem>(R.id.s_logout)?.setOnClickListener(LogoutClickListener(this))

    }

    /**
     * 递归计算目录大小
     */
    private fun getFolderSize(dir: File): Long {
        var size: Long = 0
        try {
            // listFiles returns null for a missing or unreadable directory; iterating it throws,
            // the catch logs it, and the size summed so far is returned, so a failing subfolder
            // adds what it summed before failing while its siblings still count.
            for (file in dir.listFiles()) {
                size += if (file.isDirectory) {
                    getFolderSize(file)
                } else {
                    file.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 格式化单位
     */
    private fun getFormatSize(size: Long): String {
        // Each step uses integer division, so fractions are dropped before rounding and the two
        // decimals are always .00; for example 1536 bytes gives kiloByte 1 and returns 1.00KB,
        // while 1000 bytes returns 1000B.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "B"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(java.lang.Long.toString(kiloByte))
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(java.lang.Long.toString(megaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(java.lang.Long.toString(gigaByte))
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

}
