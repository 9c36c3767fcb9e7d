package app.image.callback

import com.ixberel.moju.react.bridge.RNImageViewManager
import i.b.a.Cb
import i.b.a.db

class ProgressCallbackAction(val listener: ImageProgressListener,
                             val progress: Int) : (db<RNImageViewManager>) -> Unit {

  override fun invoke(receiver: db<RNImageViewManager>) {
    Cb.e(receiver, RetryImageAction(this))
  }

}
