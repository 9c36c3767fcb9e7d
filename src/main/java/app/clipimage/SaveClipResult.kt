/*
 * Ends the crop screen. It saves the bitmap clipped by the clipImageLayout view into the app cache
 * directory and returns that file path as an OK result.
 */
package app.clipimage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.R
import com.ixberel.moju.widget.clipimage.ClipImageActivity
import com.ixberel.moju.widget.clipimage.ClipImageLayout
import org.jetbrains.anko.AnkoAsyncContext

class SaveClipResult (
    private val activity: ClipImageActivity
) : (AnkoAsyncContext<ClipImageActivity>) -> Unit {
    override operator fun invoke(receiver: AnkoAsyncContext<ClipImageActivity>) {
        val clipImageLayout: ClipImageLayout? = activity.findViewById(R.id.clipImageLayout)
        val clipImageBitmap: Bitmap? = clipImageLayout?.clipBitmap
        // If the layout or its clipped bitmap is null, nothing is saved and no result is set.
        clipImageBitmap?.let { bitmap ->
            val path: String = MojuApplication.context.cacheDir.toString() + "/" + ClipImageActivity.cacheFileName()
            activity.saveBitmap(bitmap, path)
            val intentResult = Intent()
            intentResult.putExtra(ClipImageActivity.resultPathKey(), path)
            activity.setResult(Activity.RESULT_OK, intentResult)
        }
        // This runs in every case, including when no result was set above.
        activity.finish()
    }
}
