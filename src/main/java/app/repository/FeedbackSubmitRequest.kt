/*
 * Posts feedback for the current user with the given name and extra text and null as the last
 * argument, where the upload path sends picJson instead.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import app.api.ApiManager
import com.ixberel.moju.bean.UserInfo
import kotlin.coroutines.Continuation

class FeedbackSubmitRequest(
    private val name: String,
    private val extra: String,
) {
    suspend fun run(): ApiResponse = ApiManager.instance.feedbackService.postFeedbackAsync(
        UserInfo.instance.userId,
        name,
        extra,
        null,
    )
}
