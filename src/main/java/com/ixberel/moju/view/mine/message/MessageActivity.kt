/*
 * Hosts three message tabs (reacts and comments, notices, announcements), each a MessageFragment,
 * in a ViewPager linked to a TabLayout through FeedbackPagerAdapter. The titles list must stay in
 * the same order as the fragments list, since the adapter receives both. On creation it clears an
 * unread count in AppSettings and opens the tab whose index arrives in the intent.
 */
package com.ixberel.moju.view.mine.message

import app.message.*
import app.feedback.FeedbackPagerAdapter
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.databinding.BaseActivity
import com.ixberel.moju.R
import app.config.AppSettings
import com.ixberel.moju.widget.TopBar
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.ixberel.moju.bean.MessageFragmentType

/**
 * 点赞、评论、通知、公告
 */
class MessageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_activity)
        ImmersionBar.with(this).statusBarColor(R.color.bgF8)
            .statusBarDarkFont(true, 0.2f).init()

        findViewById<TopBar>(R.id.top_message)?.setLeftClick(MessageActivityFinisher(this))

        AppSettings.clearUnread(0)
        val titles = listOf("赞与评论", "通知", "公告")
        val fragments = listOf(
            MessageFragment.getInstance(MessageFragmentType.REACT),
            MessageFragment.getInstance(MessageFragmentType.NOTICE),
            MessageFragment.getInstance(MessageFragmentType.ANNOUNCEMENT)
        )

        val pagerAdapter = FeedbackPagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<ViewPager>(R.id.vp_message).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.tab_message).setupWithViewPager(findViewById(R.id.vp_message))

        // The extra is used directly as a page index: 0 opens the react page, 1 notices and 2
        // announcements, and a missing extra gives 0.
        val fragmentType = intent.getIntExtra("fragmentType", 0)
        findViewById<ViewPager>(R.id.vp_message).setCurrentItem(fragmentType)

        findViewById<ViewPager>(R.id.vp_message)?.addOnPageChangeListener(MessagePageChangeListener())
    }


}
