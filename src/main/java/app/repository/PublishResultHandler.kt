/*
 * Writes the success flag of the response captured at construction into the loadingState of the
 * view model reached through the flow's callback.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse

class PublishResultHandler(
    private val flow: AgreeAuthorFlow,
    private val response: ApiResponse,
) : (ApiResponse) -> Unit {
    override fun invoke(result: ApiResponse) {
        handleResponse(result)
    }

    fun handleResponse(result: ApiResponse) {
        flow.request.repository.loadingState.value = response.success
    }
}
