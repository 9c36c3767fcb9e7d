/*
 * A Glide target for DownloadImageAction that rejects the promise with "fail" on error, or caches
 * the url and resolves with "success" when the drawable arrives.
 */
package app.image.callback

import android.graphics.drawable.Drawable
import app.image.ImageDownloader

class ImageTarget(private val action: DownloadImageAction) : com.bumptech.glide.request.target.CustomTarget<Drawable>() {

  override fun onLoadFailed(errorDrawable: Drawable?) {
    super.onLoadFailed(errorDrawable)
    action.promise.reject("fail")
  }

  override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
    ImageDownloader.cache(action.url)
    action.promise.resolve("success")
  }

  /**
   * There is nothing to release, because the drawable is never stored.
   */
  override fun onLoadCleared(placeholder: Drawable?) {
    // ignore
  }
}
