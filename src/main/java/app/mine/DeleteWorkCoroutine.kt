/*
 * Runs SendArticleCoroutine.send through safeApiCall and passes any non-null response to apiCall
 * with DeleteArticleHandler as the second callback.
 */
package app.mine

import app.databinding.apiCall

class DeleteWorkCoroutine(val context: DeleteConfirmAction) {

    suspend fun run() {
        val response = app.databinding.safeApiCall(SendArticleCoroutine(this)::send)
        // A null response from safeApiCall ends the run without calling either callback.
        response?.apiCall({}, DeleteArticleHandler(this, response))
    }
}
