/*
 * Opens the system camera as soon as it is created. When the camera answers, it writes the
 * returned bitmap to one cache file and finishes.
 */
package com.ixberel.moju.view.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import app.databinding.BaseActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Takes a photo with the system camera and hands back the saved file's path under IMAGE_PATH.
 */
class UseCameraActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the bitmap in the data extra is read, which is the camera's small preview, so the
        // saved file has that size.
        val photo = data?.extras?.get("data") as? Bitmap
        if (resultCode == Activity.RESULT_OK && photo != null) {
            // The file name is fixed, so each photo overwrites the last one.
            val file = File(cacheDir, "camera.jpg")
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(Activity.RESULT_OK, Intent().putExtra(IMAGE_PATH, file.path))
        }
        // Finishes in every case; on cancel or a missing bitmap no result is set, so the caller
        // gets the default RESULT_CANCELED.
        finish()
    }

    companion object {
        const val IMAGE_PATH = "imagePath"
    }
}
