/*
 * Runs inside the Anko background task started by ImageProgressListener and posts a
 * RetryImageAction built from itself, carrying its listener and progress, to the UI thread.
 */
package app.image.callback

import com.ixberel.moju.react.bridge.RNImageViewManager
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.AnkoAsyncContext

class ProgressCallbackAction(val listener: ImageProgressListener,
                             val progress: Int) : (AnkoAsyncContext<RNImageViewManager>) -> Unit {

  override fun invoke(receiver: AnkoAsyncContext<RNImageViewManager>) {
    receiver.uiThread(RetryImageAction(this))
  }

}
