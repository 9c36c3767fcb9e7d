package app.repository

import app.databinding.apiCall
import app.databinding.safeApiCall

/**
 * Posts the feedback after an upload, then reports success to the loading state.
 */
class AgreeAuthorFlow(val request: PicUploadCallback) {
    suspend fun run() {
        val response = safeApiCall {
            AgreeAuthorRequest(this).run()
        }
        // Only report the outcome when the request produced a response
        if (response != null) {
            // NoOpAction means a failed API result does nothing extra here.
            apiCall(response, NoOpAction) { PublishResultHandler(this, response).invoke(it) }
        }
    }
}
