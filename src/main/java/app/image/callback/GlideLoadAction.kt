package app.image.callback

import android.graphics.drawable.Drawable
import app.config.RoundCornerTransform
import app.config.ThemeManager
import app.ui.helper.ProgressImageView
import com.ixberel.moju.react.bridge.RNImageViewManager
import d.c.a.f_2
import i.b.a.db

class GlideLoadAction(internal val target: ProgressImageView,
                      internal val url: String,
                      internal val placeholderRef: Int,
                      internal val placeholder: Drawable,
                      internal val blurRadius: Int) : (db<RNImageViewManager>) -> Unit {

  override fun invoke(receiver: db<RNImageViewManager>) {
    val radius = ThemeManager.pxToDp(placeholderRef)
    // Int.MIN_VALUE requests the original image size
    f_2.a(target).c().load(url)
        .b(RoundCornerTransform(radius))
        .c(placeholder)
        .b(GlideBitmapListener(this, receiver))
        .f(Int.MIN_VALUE, Int.MIN_VALUE).get()
  }

}
