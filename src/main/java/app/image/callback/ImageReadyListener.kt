/*
 * A Glide listener for GIF loads that marks the view's progress as complete once the animation is
 * ready, and treats both outcomes as handled.
 */
package app.image.callback

import app.ui.helper.ProgressImageView

class ImageReadyListener(private val target: ProgressImageView) : com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {

  override fun onResourceReady(resource: com.bumptech.glide.load.resource.gif.GifDrawable?, model: Any?, target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirst: Boolean): Boolean {
    // this.target is needed because the parameter named target shadows the view field.
    this.target.completeProgress()
    return true
  }

  override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>?, isFirst: Boolean): Boolean {
    return true
  }

}
