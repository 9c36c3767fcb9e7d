/*
 * Feedback screen. onCreate wires the top bar, the picture slot and the submit button to callback
 * objects that take this activity, and it observes the repository's loading state. Those callbacks
 * share the screen's state through the accessors: whether a picture is set, the decoded bitmap and
 * a submitting flag. startCapture opens the album, and the pick comes back in onActivityResult
 * under request code 2.
 */
package com.ixberel.moju.view.settings.feedback

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import app.databinding.BaseActivity
import app.feedback.FaqFragment
import app.feedback.FinishActivityAction
import app.feedback.ImagePickClickListener
import app.feedback.SubmitClickListener
import app.feedback.SubmitResultObserver
import app.viewmodel.FeedbackListViewModel
import com.ixberel.moju.R
import com.ixberel.moju.widget.TopBar

/**
 * Writes a feedback: content, a way to reach the user and an optional picture from the album.
 */
class FeedbackActivity : BaseActivity() {

    private var hasPicture = false
    private var submitting = false
    private var picture: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val viewModel = ViewModelProviders.of(this).get(FeedbackListViewModel::class.java)
        findViewById<TopBar>(R.id.top_feedback)?.setLeftClick(FinishActivityAction(this))
        findViewById<View>(R.id.iv_suggest_upload_picture).setOnClickListener(ImagePickClickListener(this))
        findViewById<View>(R.id.btn_feedback_submit).setOnClickListener(SubmitClickListener(this, viewModel))
        viewModel.repository.loadingState.observe(this, SubmitResultObserver(this))
    }

    fun hasPicture() = hasPicture

    /**
     * Clearing the flag also drops the bitmap; setting it to true keeps whatever bitmap is stored.
     */
    fun setHasPicture(has: Boolean) {
        hasPicture = has
        if (!has) picture = null
    }

    fun isSubmitting() = submitting

    fun setSubmitting(submitting: Boolean) {
        this.submitting = submitting
    }

    fun getPictureBitmap(): Bitmap? = picture

    override fun startCapture() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An answer without a uri, such as a cancel, is ignored before the request code is
        // checked.
        val uri = data?.data ?: return
        if (requestCode != 2) return
        // If openInputStream gives null or the stream does not decode, the method returns here,
        // and the flag and the preview stay as they were.
        picture = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        hasPicture = true
        findViewById<AppCompatImageView>(R.id.iv_suggest_upload_picture).setImageBitmap(picture)
    }

    companion object {
        fun getFaqFragment() = FaqFragment()
    }
}
