/*
 * Loads url as a rounded-corner bitmap with the given placeholder, blocking the Anko background
 * thread until Glide finishes. GlideBitmapListener then updates the view and applies blurRadius.
 */
package app.image.callback

import android.graphics.drawable.Drawable
import app.config.RoundCornerTransform
import app.config.ThemeManager
import app.ui.helper.ProgressImageView
import com.ixberel.moju.react.bridge.RNImageViewManager
import com.bumptech.glide.Glide
import org.jetbrains.anko.AnkoAsyncContext
import com.bumptech.glide.request.target.Target

class GlideLoadAction(internal val target: ProgressImageView,
                      internal val url: String,
                      internal val placeholderRef: Int,
                      internal val placeholder: Drawable,
                      internal val blurRadius: Int) : (AnkoAsyncContext<RNImageViewManager>) -> Unit {

  override fun invoke(receiver: AnkoAsyncContext<RNImageViewManager>) {
    // placeholderRef is a pixel value that is turned into the corner radius through
    // ThemeManager.pxToDp.
    val radius = ThemeManager.pxToDp(placeholderRef)
    // get() blocks, so this must run off the main thread. The returned bitmap is ignored because
    // the listener handles display.
    Glide.with(target).asBitmap().load(url)
        .transform(RoundCornerTransform(radius))
        .placeholder(placeholder)
        .listener(GlideBitmapListener(this, receiver))
        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
  }

}
