/*
 * A Glide listener for DownloadImageAction that settles its promise: it rejects with "fail" on
 * error, or caches the url and resolves with "success".
 */
package app.image.callback

import android.graphics.drawable.Drawable
import app.image.ImageDownloader

class ImageLoadCallback(private val action: DownloadImageAction) : com.bumptech.glide.request.RequestListener<Drawable> {

  override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, isFirstResource: Boolean): Boolean {
    action.promise.reject("fail")
    // Returning true marks the event as handled, so Glide skips ImageTarget's matching callback
    // and the promise settles only once.
    return true
  }

  override fun onResourceReady(resource: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
    // The target is passed over, so the url's progress listener is released here.
    ImageDownloader.cache(action.url)
    action.promise.resolve("success")
    return true
  }

}
