package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.ReplyResponseModel

/**
 * A posted reply to comment commentId: the caller's success step runs.
 */
class ReplyResponseCallback(
    private val response: ReplyResponseModel,
    private val commentId: String,
    private val onSuccess: () -> Unit
) : (ApiResponse) -> Unit {
    /**
     * Runs onSuccess for any result; commentId and response play no part here.
     */
    override fun invoke(result: ApiResponse) {
        onSuccess()
    }
}
