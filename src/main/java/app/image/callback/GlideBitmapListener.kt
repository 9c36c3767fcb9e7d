package app.image.callback

import android.graphics.Bitmap
import app.util.BlurUtil
import i.b.a.Cb
import i.b.a.db
import com.ixberel.moju.react.bridge.RNImageViewManager

class GlideBitmapListener(val loader: GlideLoadAction,
                          private val receiver: db<RNImageViewManager>) : d.c.a.h.g_2<Bitmap> {

  override fun a(resource: Bitmap?, model: Any?, target: d.c.a.h.a.r<Bitmap>?, dataSource: d.c.a.d.a_2?, isFirst: Boolean): Boolean {
    Cb.e(receiver) {
      loader.target.completeProgress()
      loader.target.setImageBitmap(resource)
    }

    if (loader.blurRadius > 0 && resource != null) {
      val image = BlurUtil.blur(resource, loader.blurRadius, true, true)
      Cb.e(receiver) {
        loader.target.setImageBitmap(image)
      }
    }
    return true
  }

  override fun a(e: d.c.a.d.b.B?, model: Any?, target: d.c.a.h.a.r<Bitmap>?, isFirst: Boolean): Boolean {
    return true
  }

}
