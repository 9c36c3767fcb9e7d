/*
 * Forwards each progress value to JavaScript as a "DownloadImageEventReminder" event. For example,
 * progress 40 on url u sends {progress: 40, imageUrl: u}.
 */
package app.image.callback

import app.image.ProgressListener
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.facebook.react.bridge.WritableNativeMap

class DownloadProgressEmitter(private val util: RNBridgeImageUtil,
                              private val url: String) : ProgressListener {

  override fun onProgress(progress: Int) {
    val event = WritableNativeMap()
    event.putInt("progress", progress)
    event.putString("imageUrl", url)
    util.sendEventToJs("DownloadImageEventReminder", event)
  }

}
