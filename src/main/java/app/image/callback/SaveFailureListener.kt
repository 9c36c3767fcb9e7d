package app.image.callback

import android.graphics.Bitmap

class SaveFailureListener(private val action: SaveImageAction) : d.c.a.h.g_2<Bitmap> {

  override fun a(e: d.c.a.d.b.B?, model: Any?, target: d.c.a.h.a.r<Bitmap>?, isFirstResource: Boolean): Boolean {
    action.callback.invoke("fail")
    return true
  }

  override fun a(resource: Bitmap?, model: Any?, target: d.c.a.h.a.r<Bitmap>?, dataSource: d.c.a.d.a_2?, isFirstResource: Boolean): Boolean {
    return true
  }

}
