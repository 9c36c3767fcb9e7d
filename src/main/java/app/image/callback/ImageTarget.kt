package app.image.callback

import android.graphics.drawable.Drawable
import app.image.ImageDownloader

class ImageTarget(private val action: DownloadImageAction) : d.c.a.h.a.e_2<Drawable>() {

  override fun a_6(errorDrawable: Drawable?) {
    super.a_6(errorDrawable)
    action.promise.reject("fail")
  }

  override fun a(resource: Drawable, transition: d.c.a.h.b.f_2<in Drawable>?) {
    ImageDownloader.cache(action.url)
    action.promise.resolve("success")
  }

  override fun c(placeholder: Drawable?) {
    // ignore
  }
}
