/*
 * Fetches the current user's feedback list, passing the view model's pageSize and then totalCount
 * as the paging arguments.
 */
package app.repository

import com.ixberel.moju.bean.FeedbackListModel
import app.api.ApiManager
import com.ixberel.moju.bean.UserInfo

class FeedbackListRequest(private val request: FeedbackViewModel) {
    suspend fun run(): FeedbackListModel = ApiManager.instance.feedbackService.getFeedbackListAsync(
        UserInfo.instance.userId,
        request.pageSize,
        request.totalCount,
    )
}
