/*
 * Hosts two tab fragments in one container, showing one and hiding the other, and hands a pending
 * push to the push manager when a local broadcast arrives. onCreate wires the tab buttons, shows
 * the first tab on a fresh start, registers the receiver and checks for an update; onDestroy
 * unregisters the receiver.
 */
package com.ixberel.moju

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.FileUtil
import app.databinding.BaseActivity
import app.databinding.UpdateDialogAction
import app.home.HomeFragment
import app.mine.MineFragment

/**
 * The main screen: the Home and Mine tabs. A push that arrives while it is in front is handled at
 * once.
 */
class MainActivity : BaseActivity() {
    /**
     * The tab index is the list position; each tag finds an existing fragment, and the factory
     * runs only when none is found.
     */
    private val tabs = listOf<Pair<String, () -> Fragment>>(
        "home" to { HomeFragment.newInstance() },
        "mine" to { MineFragment.newInstance() }
    )

    private val foregroundPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            MojuApplication.instance.pushManager.resumePendingPush(this@MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<TextView>(R.id.tv_main_home).setOnClickListener { showTab(0) }
        findViewById<TextView>(R.id.tv_main_mine).setOnClickListener { showTab(1) }
        // After recreation the fragment manager restores the fragments it had added, so the first
        // tab is added only on a fresh start.
        if (savedInstanceState == null) showTab(0)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(foregroundPushReceiver, IntentFilter("wGNSForegroundPush"))
        offerUpdate()
    }

    /** The server's config (DataSyncer.loadConfig) names the newest version and where to get it. */
    private fun offerUpdate() {
        val updateUrl = FileUtil.getString("update_url")
        // The dialog is offered only when an update url is stored and the stored version is above
        // this build's, e.g. 12 against 11; equal versions show nothing.
        if (updateUrl.isNotEmpty() && FileUtil.getInt("app_sub_version") > MojuApplication.versionCode.toInt()) {
            UpdateDialogAction(this, updateUrl, FileUtil.getString("update_desc"))()
        }
    }

    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (tag, create) ->
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                fragment == null -> transaction.add(R.id.fl_main_content, create(), tag)
                else -> transaction.show(fragment)
            }
        }
        // commitNow applies the hides, add and show at once, so the fragments are in place before
        // the buttons are marked.
        transaction.commitNow()
        findViewById<TextView>(R.id.tv_main_home).isSelected = index == 0
        findViewById<TextView>(R.id.tv_main_mine).isSelected = index == 1
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(foregroundPushReceiver)
        super.onDestroy()
    }
}
