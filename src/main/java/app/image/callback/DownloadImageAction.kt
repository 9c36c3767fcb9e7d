/*
 * Starts a Glide load of url with the app context, handing itself to both ImageLoadCallback and
 * ImageTarget so that either one can settle the promise and cache the url.
 */
package app.image.callback

import app.image.GlideApp
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.facebook.react.bridge.Promise
import org.jetbrains.anko.AnkoAsyncContext

class DownloadImageAction(val url: String,
                          val promise: Promise) : (AnkoAsyncContext<RNBridgeImageUtil>) -> Unit {

  override fun invoke(receiver: AnkoAsyncContext<RNBridgeImageUtil>) {
    GlideApp.with(MojuApplication.context).load(url)
        .listener(ImageLoadCallback(this))
        .into(ImageTarget(this))
  }

}
