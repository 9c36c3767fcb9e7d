/*
 * Forwards integer load progress to a ProgressImageView as a float.
 */
package app.image.callback

import app.image.ProgressListener
import app.ui.helper.ProgressImageView

class ImageLoadProgressListener(val callback:ProgressImageView):ProgressListener{
    override fun onProgress(progress: Int) {
        callback.setProgress(progress.toFloat())
    }
}
