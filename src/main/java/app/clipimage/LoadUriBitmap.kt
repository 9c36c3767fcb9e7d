/*
 * A background task for Anko's async context. It uses Glide to load the image behind a Uri at its
 * original size, stores the bitmap in the shared holder, and then passes it to the activity on the
 * UI thread.
 */
package app.clipimage

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ixberel.moju.widget.clipimage.ClipImageActivity
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class LoadUriBitmap(
    private val activity: ClipImageActivity,
    private val holder: Ref.ObjectRef<Bitmap?>,
    private val uri: Uri
) : (AnkoAsyncContext<ClipImageActivity>) -> Unit {
    override operator fun invoke(receiver: AnkoAsyncContext<ClipImageActivity>) {
        holder.element = Glide.with(activity)
                .asBitmap()
                .load(uri)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        receiver.uiThread {
            activity.showBitmap(holder.element)
        }
    }
}
