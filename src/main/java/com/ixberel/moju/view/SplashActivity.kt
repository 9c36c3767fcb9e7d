/*
 * Starts a background ad fetch, counts the request, flushes the ad log, then picks an ad from the
 * stored rows. With no ad it goes straight to the main screen; otherwise it shows the cover,
 * records an impression and runs a countdown timer that the skip button and the ad tap act on.
 */
package com.ixberel.moju.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.config.AdConfig
import app.config.AdDisplayManager
import app.databinding.BaseActivity
import app.view.SkipAdTimer
import app.view.SplashActivityClickListener
import app.view.SplashAdCoroutine
import app.view.SplashTimerClickListener
import com.bumptech.glide.Glide
import com.ixberel.moju.MainActivity
import com.ixberel.moju.R
import com.ixberel.moju.bean.AdvertisementModel
import com.ixberel.moju.db.AppDatabase
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import kotlin.jvm.internal.Ref

/**
 * The launcher: shows the splash ad the ad rules choose from the stored ads, with a skip
 * countdown, then the main screen. The ads for the next start are fetched meanwhile.
 */
class SplashActivity : BaseActivity() {
    /**
     * Public so the timer and listeners can reach it; cancelled on skip and on destroy.
     */
    var timer: SkipAdTimer? = null
    private var ad: AdvertisementModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch { SplashAdCoroutine().run() }

        // The count rises before an ad is chosen.
        AdConfig.setSplashRequestCount(AdConfig.getSplashRequestCount() + 1)
        AdDisplayManager.flushLog()
        // The stored ads are read on the main thread, and the selection is made from those rows.
        ad = AdDisplayManager.selectAd(AdDisplayManager.FIRST_INDEX, AppDatabase.getInstance().configDao.getAllAdvers())
        // With no ad the screen goes straight to the main screen, and return skips the rest of
        // setup.
        val shown = ad ?: run {
            startActivity<MainActivity>()
            finish()
            return
        }
        val image = findViewById<ImageView>(R.id.iv_splash_ad)
        Glide.with(this).load(shown.cover).into(image)
        image.setOnClickListener(SplashActivityClickListener(this))
        findViewById<Button>(R.id.btn_ad_skip).apply {
            visibility = View.VISIBLE
            setOnClickListener(SplashTimerClickListener(this@SplashActivity))
        }
        // The impression is counted only once an ad is shown.
        AdDisplayManager.recordImpression(AdDisplayManager.FIRST_INDEX, shown)
        val duration = shown.duration * 1000L
        // Duration is in seconds, so 5 becomes 5000 ms; the timer ticks each 1000 ms, and the
        // LongRef starts at the full time.
        timer = SkipAdTimer(this, Ref.LongRef().apply { element = duration }, duration, 1000L).also { it.start() }
    }

    /** Leaves the ad for the main screen with the ad's page open over it. */
    fun skipAd() {
        // Without a chosen ad there is nothing to leave.
        val target = ad ?: return
        // The timer is cancelled so it cannot run on after leaving.
        timer?.cancel()
        startActivity<MainActivity>()
        // The web page starts after the main screen, so it opens on top; with an empty url only
        // the main screen opens.
        if (target.url.isNotEmpty()) {
            startActivity<WebPageActivity>("url" to target.url, "title" to (target.title ?: ""))
        }
        finish()
    }

    override fun onDestroy() {
        // Cancelling on destroy stops the countdown from running after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }
}
