package app.image.callback

import android.graphics.BitmapFactory
import app.ui.helper.ProgressImageView
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.ixberel.moju.react.bridge.RNImageViewManager
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.AnkoAsyncContext as db

class LocalImageDecoder(val path: String,
                        private val target: ProgressImageView) : (db<RNImageViewManager>) -> Unit {

  override fun invoke(receiver: db<RNImageViewManager>) {
    val file = BitmapFactory.decodeFile(path)
        ?: BitmapFactory.decodeFile(RNBridgeImageUtil.defaultImagePath())

    receiver.uiThread {
      target.setImageBitmap(file)
    }
  }

}
