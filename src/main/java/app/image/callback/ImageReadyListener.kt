package app.image.callback

import app.ui.helper.ProgressImageView

class ImageReadyListener(private val target: ProgressImageView) : d.c.a.h.g_2<d.c.a.d.d.e.c_2> {

  override fun a(resource: d.c.a.d.d.e.c_2?, model: Any?, target: d.c.a.h.a.r<d.c.a.d.d.e.c_2>?, dataSource: d.c.a.d.a_2?, isFirst: Boolean): Boolean {
    this.target.completeProgress()
    return true
  }

  override fun a(e: d.c.a.d.b.B?, model: Any?, target: d.c.a.h.a.r<d.c.a.d.d.e.c_2>?, isFirst: Boolean): Boolean {
    return true
  }

}
