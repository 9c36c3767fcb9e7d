/*
 * Shows one picture from the "url" extra full screen on a black background, loaded by Glide, with
 * a listener on the view's state that closes the screen.
 */
package com.ixberel.moju.view

import android.os.Bundle
import app.databinding.BaseActivity
import app.view.PhotoCloseListener
import com.bumptech.glide.Glide
import com.ixberel.moju.widget.photoview.PhotoView

/**
 * One picture (the "url" extra) over the whole screen; a tap closes it.
 */
class PictureDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photoView = PhotoView(this)
        photoView.setBackgroundColor(android.graphics.Color.BLACK)
        // The listener gets the activity so it can close it.
        photoView.onStateChangeListener = PhotoCloseListener(this)
        setContentView(photoView)
        // Glide ties the load to this activity and cancels it when the activity is destroyed.
        Glide.with(this).load(intent.getStringExtra("url")).into(photoView)
    }
}
