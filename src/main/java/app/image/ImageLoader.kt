package app.image

import android.widget.ImageView
import app.config.RoundCornerTransform
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.ixberel.moju.R

object ImageLoader {
    /**
     * Shared options for loadRoundedPlaceholder only; load and loadRounded do not apply them, so
     * they show no placeholder or error image.
     */
    val options = RequestOptions()
            .placeholder(R.drawable.img_me_photo)
            .error(R.drawable.img_me_photo)
            .priority(Priority.HIGH)

    fun load(iv: ImageView, sUrl: String?, w: Int = 0, h: Int = 0){
        // Only w decides whether to resize; with w > 0 and h left at 0, h is still passed to
        // override as 0.
        if(w > 0)
            GlideApp.with(iv).load(sUrl).override(w,h).into(iv)
        else
            GlideApp.with(iv).load(sUrl).into(iv)
    }

    fun loadRounded(iv: ImageView, url: String, radius : Float = 6f, w: Int = 0, h: Int = 0){
        val tm =
            RoundCornerTransform(radius)
        // Same rule as load: w alone gates override, so h must be set together with w.
        if(w > 0)
            GlideApp.with(iv).load(url).override(w,h).transform(tm).into(iv)
        else
            GlideApp.with(iv).load(url).transform(tm).into(iv)
    }

    fun loadRoundedPlaceholder(iv: ImageView, sUrl: String?, radius : Float){
        GlideApp.with(iv)
            .load(sUrl)
            .apply(options)
            .transform(RoundCornerTransform(radius))
            .into(iv)
    }
}
