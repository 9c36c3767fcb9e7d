package app.image.callback

import com.ixberel.moju.react.bridge.RNImageViewManager
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.AnkoAsyncContext as db

class ProgressCallbackAction(val listener: ImageProgressListener,
                             val progress: Int) : (db<RNImageViewManager>) -> Unit {

  override fun invoke(receiver: db<RNImageViewManager>) {
    receiver.uiThread(RetryImageAction(this))
  }

}
