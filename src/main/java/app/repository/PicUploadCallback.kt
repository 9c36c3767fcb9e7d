/*
 * Upload callback that stores the returned picture JSON and then launches AgreeAuthorFlow on the
 * main dispatcher. That flow builds AgreeAuthorRequest, which reads picJson, name and extra back
 * from this object, and PublishResultHandler writes the outcome into the repository's
 * loadingState.
 */
package app.repository

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class PicUploadCallback(
    val repository: FeedbackViewModel,
    private val bitmap: Bitmap,
    val name: String,
    val extra: String,
) : (String, String) -> Unit {
    override fun invoke(picJson: String, message: String) {
        onUploaded(picJson, message)
    }

    // Once the picture is uploaded, the feedback itself is posted
    var picJson: String? = null

    fun onUploaded(picJson: String, message: String) {
        // This must be set before the launch below, because the request reads picJson through
        // flow.request.
        this.picJson = picJson
        CoroutineScope(Dispatchers.Main).launch {
            AgreeAuthorFlow(this@PicUploadCallback).run()
        }
    }
}
