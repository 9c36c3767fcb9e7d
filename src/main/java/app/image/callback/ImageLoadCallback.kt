package app.image.callback

import android.graphics.drawable.Drawable

class ImageLoadCallback(private val action: DownloadImageAction) : com.bumptech.glide.request.RequestListener<Drawable> {

  override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, isFirstResource: Boolean): Boolean {
    action.promise.reject("fail")
    return true
  }

  override fun onResourceReady(resource: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
    action.promise.resolve("success")
    return true
  }

}
