/*
 * Decodes the bitmap at path on the Anko background thread, falling back to the default image, and
 * sets it on the target view from the UI thread.
 */
package app.image.callback

import android.graphics.BitmapFactory
import app.ui.helper.ProgressImageView
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.ixberel.moju.react.bridge.RNImageViewManager
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.AnkoAsyncContext

class LocalImageDecoder(val path: String,
                        private val target: ProgressImageView) : (AnkoAsyncContext<RNImageViewManager>) -> Unit {

  override fun invoke(receiver: AnkoAsyncContext<RNImageViewManager>) {
    // If both decodes return null, the view receives a null bitmap.
    val file = BitmapFactory.decodeFile(path)
        ?: BitmapFactory.decodeFile(RNBridgeImageUtil.defaultImagePath())

    receiver.uiThread {
      target.setImageBitmap(file)
    }
  }

}
