/*
 * Downloads an image over HTTP in an Anko async context and shows it in an ImageView. A local
 * fallback image is used whenever the server answers with anything other than 200. The connection
 * and decoding run on the calling background thread, and only setImageBitmap is posted to the UI
 * thread.
 */
package app.image.callback

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.ixberel.moju.react.bridge.RNBridgeImageUtil
import com.ixberel.moju.react.bridge.RNImageViewManager
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import java.net.HttpURLConnection
import java.net.URL

class LoadImageAction(private var manager:RNImageViewManager,
                      private var url: String,
                      private var view: ImageView):(AnkoAsyncContext<RNImageViewManager>) -> Unit{
    /**
     * Anko calls this with the async context, which is what lets the result be posted back through
     * uiThread.
     */
    override fun invoke(receiver: AnkoAsyncContext<RNImageViewManager>) {
        loadBitmapFromUrl(receiver)
    }

    private fun loadBitmapFromUrl(async: AnkoAsyncContext<RNImageViewManager>) {
        try {
            val url = URL(this.url)
            val con = url.openConnection() as HttpURLConnection
            con.requestMethod = "GET"
            // Waits at most 10000 ms, or 10 seconds, for the connection.
            con.connectTimeout = 10000
            val responseCode = con.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // decodeStream gives null for data it cannot decode, and setting that null clears
                // the view.
                val bitmap = BitmapFactory.decodeStream(con.inputStream)
                async.uiThread {
                    view.setImageBitmap(bitmap)
                }
            } else {
                // For example, a 404 lands here and shows the file at fallbackImagePath instead.
                val bitmap = BitmapFactory.decodeFile(RNBridgeImageUtil.fallbackImagePath())
                async.uiThread {
                    view.setImageBitmap(bitmap)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a malformed url or a timeout, is only printed, and the view
            // stays as it was.
            e.printStackTrace()
        }
    }
}
