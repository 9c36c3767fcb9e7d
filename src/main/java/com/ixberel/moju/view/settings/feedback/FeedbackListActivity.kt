/*
 * Opens the feedback home screen: a top bar whose left button closes it and whose right button
 * starts a new feedback, above a ViewPager of two fragments linked to a TabLayout.
 */
package com.ixberel.moju.view.settings.feedback

import app.feedback.*
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.databinding.BaseActivity
import com.ixberel.moju.R
import com.ixberel.moju.widget.TopBar
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

/**
 * 反馈首页
 *
 */
class FeedbackListActivity : BaseActivity() {

    /**
     * The fragment list and the title list go to FeedbackPagerAdapter in matching order, so index
     * 0 pairs the FAQ fragment with the first title and index 1 pairs the user's own feedback
     * fragment with the second.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_list)
        ImmersionBar.with(this).statusBarColor(R.color.bgF8).statusBarDarkFont(true,0.2f).init()
        // 返回功能
        findViewById<TopBar>(R.id.top_feedback_list)?.setLeftClick(FinishFeedbackListAction(this))

        // 发起新反馈
        findViewById<TopBar>(R.id.top_feedback_list)?.setRightClick(OpenFeedbackAction(this))

        // 我的反馈Fragment
        val feedbackFragment = FeedbackFragment.newInstance()
        // viewpager关联fragment
        val fragmentList = mutableListOf(FeedbackActivity.getFaqFragment(), feedbackFragment) as MutableList<Fragment>
        // tab标签
        val tabList = mutableListOf("常见问题", "我的反馈") as MutableList<String>
        // viewpager 适配器
        val adapter = FeedbackPagerAdapter(supportFragmentManager, fragmentList, tabList)
        // 得到viewpager
        val viewPager: ViewPager = findViewById(R.id.vp_feedback)
        // 设置适配器
        viewPager.adapter = adapter
        // tablayout关联viewpager
        findViewById<TabLayout>(R.id.tab_feedback).setupWithViewPager(findViewById(R.id.vp_feedback))
    }

}
