/*
 * Downloads url as a full-size bitmap on the Anko background thread, writes it to path, registers
 * the file with FileUtil, and reports the file's details through the React Native callback.
 */
package app.image.callback

import app.config.FileUtil
import android.graphics.Bitmap
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import app.config.AppSettings
import com.bumptech.glide.Glide
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.AnkoAsyncContext
import java.io.FileOutputStream
import com.bumptech.glide.request.target.Target

class SaveImageAction(val url: String,
                      val callback: Callback,
                      val path: String,
                      val mimeType: String,
                      val width: Double,
                      val height: Double,
                      val tag: String) : (AnkoAsyncContext<RNBridgeImageUtil>) -> Unit {

  override fun invoke(receiver: AnkoAsyncContext<RNBridgeImageUtil>) {
    // get() blocks until Glide finishes. A failed load first goes to SaveFailureListener.
    val bitmap = Glide.with(MojuApplication.context).asBitmap().load(url)
        .listener(SaveFailureListener(this))
        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()

    val fos = FileOutputStream(path)
    // A mimeType containing "jpeg" or "jpg", such as "image/jpeg", is written as JPEG at quality
    // 50. Anything else, such as "image/webp", is written as PNG, which ignores the quality value.
    if (mimeType.contains("jpeg") || mimeType.contains("jpg")) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
    } else {
      bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)
    }
    fos.flush()
    fos.close()
    FileUtil.scanFile(path)
    val responseMap = Arguments.createMap()
    // width and height are passed back as the caller supplied them, not read from the decoded
    // bitmap.
    responseMap.putDouble("width", width)
    responseMap.putDouble("height", height)
    responseMap.putString("uri", path)
    FileUtil.addToGallery(tag, path)
    callback.invoke(responseMap)

    receiver.uiThread(NoOpImageAction)
  }

}
