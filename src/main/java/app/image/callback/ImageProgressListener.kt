package app.image.callback

import app.image.ProgressListener
import app.ui.helper.ProgressImageView
import com.ixberel.moju.react.bridge.RNImageViewManager
import i.b.a.Cb

class ImageProgressListener(val viewManager: RNImageViewManager,
                            val target: ProgressImageView) : ProgressListener {

  override fun onProgress(progress: Int) {
    Cb.a(viewManager, null, ProgressCallbackAction(this, progress), 1, null)
  }

}
