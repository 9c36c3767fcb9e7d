/*
 * Copies the success flag of the ApiResponse given at construction into the view model's
 * loadingState. The argument to invoke is not consulted, so the outcome is fixed when the callback
 * is built.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import kotlin.coroutines.Continuation

class AuthorStatusCallback(
    private val repository: FeedbackViewModel,
    private val response: ApiResponse,
    private val name: String,
    private val extra: String,
) : (ApiResponse) -> Unit {
    override fun invoke(result: ApiResponse) {
        handleResponse(result)
    }

    fun handleResponse(result: ApiResponse) {
        repository.loadingState.value = response.success
    }
}
