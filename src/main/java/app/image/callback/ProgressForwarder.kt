/*
 * Copies each progress value onto the view, converting it to Float. For example, 42 becomes 42.0f.
 */
package app.image.callback

import app.image.ProgressListener
import app.ui.helper.ProgressImageView

class ProgressForwarder(private val target: ProgressImageView) : ProgressListener {

  override fun onProgress(progress: Int) {
    target.setProgress(progress.toFloat())
  }

}
