package app.repository

import app.api.ApiManager
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.UserInfo

/**
 * Posts the flow's name and extra as feedback for the current user.
 */
class AgreeAuthorRequest(private val flow: AgreeAuthorFlow) {
    /**
     * The last argument is the uploaded picture: its size and address as JSON.
     */
    suspend fun run(): ApiResponse? = ApiManager.instance.feedbackService.postFeedbackAsync(
        UserInfo.instance.userId,
        flow.request.name,
        flow.request.extra,
        flow.request.picJson,
    )
}
