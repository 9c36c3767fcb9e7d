/*
 * On each progress update, starts an Anko background task on the view manager that carries this
 * listener and the value. ProgressCallbackAction then moves to the UI thread.
 */
package app.image.callback

import app.image.ProgressListener
import app.ui.helper.ProgressImageView
import com.ixberel.moju.react.bridge.RNImageViewManager
import org.jetbrains.anko.doAsync

class ImageProgressListener(val viewManager: RNImageViewManager,
                            val target: ProgressImageView) : ProgressListener {

  override fun onProgress(progress: Int) {
    viewManager.doAsync(task = ProgressCallbackAction(this, progress))
  }

}
