/*
 * The picture is loaded on a background task, from the uri extra when one is given and otherwise
 * from the path extra. A tap on the confirm view starts a second background task that saves the
 * crop. The load task receives the activity and a shared bitmap holder. showBitmap puts a bitmap
 * into the clip layout, and saveBitmap writes one to a file. The companion provides the result
 * key, the cache file name and the call that launches this screen for a result.
 */
package com.ixberel.moju.widget.clipimage

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.clipimage.LoadPathBitmap
import app.clipimage.LoadUriBitmap
import app.clipimage.SaveClipResult
import app.databinding.BaseActivity
import com.ixberel.moju.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivityForResult
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Crops a square out of a picture given by path or uri; the saved file's path comes back under
 * pathKey.
 */
class ClipImageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clip_image)
        // A mutable box handed to the load task; its element starts out null.
        val holder = Ref.ObjectRef<Bitmap?>()
        val uri = intent.getParcelableExtra<Uri>("uri")
        // The uri extra takes precedence. Without it the path extra is used, and an empty string
        // is passed when that is missing too.
        if (uri != null) doAsync(task = LoadUriBitmap(this, holder, uri))
        else doAsync(task = LoadPathBitmap(this, holder, intent.getStringExtra("path") ?: ""))
        findViewById<View>(R.id.tv_clip_ok).setOnClickListener { doAsync(task = SaveClipResult(this)) }
    }

    fun showBitmap(bitmap: Bitmap?) {
        findViewById<ClipImageLayout>(R.id.clipImageLayout).setImageBitmap(bitmap)
    }

    fun saveBitmap(bitmap: Bitmap, path: String) {
        // Overwrites the file at path with a JPEG at quality 90. use closes the stream even when
        // compress throws, and a path that can't be opened throws from FileOutputStream to the
        // caller.
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    companion object {
        const val pathKey = "clipResultPath"

        fun resultPathKey() = pathKey

        fun cacheFileName() = "clip_avatar.jpg"

        fun start(activity: Activity, path: String, uri: Uri?, requestCode: Int) {
            // Both extras are always sent; when uri is null, onCreate falls back to path.
            activity.startActivityForResult<ClipImageActivity>(requestCode, "path" to path, "uri" to uri)
        }
    }
}
