/*
 * A Glide listener for SaveImageAction that invokes its callback with "fail" when the bitmap load
 * fails.
 */
package app.image.callback

import android.graphics.Bitmap

class SaveFailureListener(private val action: SaveImageAction) : com.bumptech.glide.request.RequestListener<Bitmap> {

  override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Bitmap>?, isFirstResource: Boolean): Boolean {
    action.callback.invoke("fail")
    return true
  }

  override fun onResourceReady(resource: Bitmap?, model: Any?, target: com.bumptech.glide.request.target.Target<Bitmap>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
    // Success is left to SaveImageAction, which receives the bitmap from its blocking get().
    return true
  }

}
