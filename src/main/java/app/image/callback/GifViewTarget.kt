/*
 * A Glide view target for a GIF load that reports completion to a ProgressImageView. It removes
 * the url from ImageDownloader when the load fails or its resource is cleared.
 */
package app.image.callback

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.image.ImageDownloader
import app.ui.helper.ProgressImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class GifViewTarget(private val url:String,private val callback: ProgressImageView,gifView: ImageView)
    :CustomViewTarget<ImageView,Drawable>(gifView){
    override fun onResourceCleared(placeholder: Drawable?) {
        ImageDownloader.remove(url)
    }

    /**
     * This only finishes the progress indicator, and the url entry stays in ImageDownloader while
     * the resource is loaded.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        callback.completeProgress()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
       ImageDownloader.remove(url)
    }
}
