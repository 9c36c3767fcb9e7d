package app.repository

import com.ixberel.moju.bean.AddCommentResponseModel
import com.ixberel.moju.bean.ApiResponse

/**
 * A posted comment: the caller's success step runs.
 */
class AddCommentCallback(
    private val response: AddCommentResponseModel,
    private val onSuccess: () -> Unit
) : (ApiResponse) -> Unit {
    /**
     * Runs onSuccess for whatever result is passed in.
     */
    override fun invoke(result: ApiResponse) {
        onSuccess()
    }
}
