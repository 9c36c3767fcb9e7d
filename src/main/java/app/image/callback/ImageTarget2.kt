package app.image.callback

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.image.ImageDownloader
import app.ui.helper.ProgressImageView
import d.c.a.h.a.g_2
import d.c.a.h.b.f_2

class ImageTarget2(private val url:String,private val callback: ProgressImageView,gifView: View)
    :g_2<ImageView,Drawable>(gifView){
    /**
     * A cleared or failed load removes the url from ImageDownloader; a successful one only
     * completes the progress display.
     */
    override fun d(placeholder: Drawable?) {
        ImageDownloader.remove(url)
    }

    override fun a(resource: Drawable, transition: f_2<in Drawable>?) {
        callback.completeProgress()
    }

    override fun a_6(errorDrawable: Drawable?) {
       ImageDownloader.remove(url)
    }
}
