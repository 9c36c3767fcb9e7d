/*
 * Shows notification settings: a master switch whose stored state also decides whether the group
 * of finer switches is visible, and three switches each loaded from its own stored value.
 */
package com.ixberel.moju.view.settings

import app.settings.ui.*
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import app.databinding.BaseActivity
import com.ixberel.moju.R
import app.config.AdConfig
import com.ixberel.moju.widget.SettingItem
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar

/**
 * 通知设置
 */
class NoticeSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notice_setting)
        ImmersionBar.with(this)
                .statusBarColor(R.color.bgF8)
                .statusBarDarkFont(true, 0.2f)
                .init()

        (findViewById<TopBar>(R.id.top_notice))?.setLeftClick(NoticeSettingFinishAction(this))
        (findViewById<SettingItem>(R.id.s_open_notice))?.setOnSwitch(AdConfig.isNoticeOpen(), NoticeSwitchAction(this))
        // The stored state is read again to set the group's starting visibility; with notices off,
        // the finer switches are hidden.
        val open: Boolean = AdConfig.isNoticeOpen()
        (findViewById<Group>(R.id.gp_notice_settings))?.visibility = if (open) View.VISIBLE else View.GONE

        (findViewById<SettingItem>(R.id.s_open_like_notice))?.setOnSwitch(AdConfig.isLikeNoticeOpen(), PushSettingToggle)
        (findViewById<SettingItem>(R.id.s_open_comment_notice))?.setOnSwitch(AdConfig.isCommentNoticeOpen(), VibrateSettingToggle)
        (findViewById<SettingItem>(R.id.s_open_reply_notice))?.setOnSwitch(AdConfig.isReplyNoticeOpen(), RingSettingToggle)
    }
}
