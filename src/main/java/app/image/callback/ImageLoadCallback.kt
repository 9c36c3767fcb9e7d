package app.image.callback

import android.graphics.drawable.Drawable

class ImageLoadCallback(private val action: DownloadImageAction) : d.c.a.h.g_2<Drawable> {

  override fun a(e: d.c.a.d.b.B?, model: Any?, target: d.c.a.h.a.r<Drawable>?, isFirstResource: Boolean): Boolean {
    action.promise.reject("fail")
    return true
  }

  override fun a(resource: Drawable?, model: Any?, target: d.c.a.h.a.r<Drawable>?, dataSource: d.c.a.d.a_2?, isFirstResource: Boolean): Boolean {
    action.promise.resolve("success")
    return true
  }

}
