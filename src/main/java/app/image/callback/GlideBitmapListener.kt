/*
 * Receives Glide's bitmap result for GlideLoadAction and shows it in that action's
 * ProgressImageView on the UI thread, replacing it with a blurred copy when a blur radius is set.
 */
package app.image.callback

import android.graphics.Bitmap
import app.util.BlurUtil
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.AnkoAsyncContext
import com.ixberel.moju.react.bridge.RNImageViewManager

class GlideBitmapListener(val loader: GlideLoadAction,
                          private val receiver: AnkoAsyncContext<RNImageViewManager>) : com.bumptech.glide.request.RequestListener<Bitmap> {

  override fun onResourceReady(resource: Bitmap?, model: Any?, target: com.bumptech.glide.request.target.Target<Bitmap>?, dataSource: com.bumptech.glide.load.DataSource?, isFirst: Boolean): Boolean {
    // The sharp bitmap is shown and progress is completed first, so the image appears before any
    // blur is computed.
    receiver.uiThread {
      loader.target.completeProgress()
      loader.target.setImageBitmap(resource)
    }

    // The blur runs on the thread that delivers this callback. A radius of 0 or less, or a null
    // bitmap, skips it.
    if (loader.blurRadius > 0 && resource != null) {
      val image = BlurUtil.blur(resource, loader.blurRadius, true, true)
      receiver.uiThread {
        loader.target.setImageBitmap(image)
      }
    }
    return true
  }

  override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Bitmap>?, isFirst: Boolean): Boolean {
    // A failure is reported as handled without updating the view.
    return true
  }

}
