/*
 * Retries an image request by pushing the request's stored progress back onto its listener's
 * target view.
 */
package app.image.callback

import com.ixberel.moju.react.bridge.RNImageViewManager

class RetryImageAction(private var request:ProgressCallbackAction):(RNImageViewManager) ->Unit{
    override fun invoke(manager: RNImageViewManager) {
        retry(manager)
    }

    private fun retry(manager: RNImageViewManager){
        request.listener.target.setProgress(request.progress.toFloat())
    }
}
