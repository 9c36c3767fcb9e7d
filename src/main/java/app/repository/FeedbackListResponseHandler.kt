/*
 * Appends one page of feedback to the accumulated list and republishes it on the view model,
 * ignoring the ApiResponse argument.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.FeedbackListModel
import com.ixberel.moju.bean.FeedbackModel

class FeedbackListResponseHandler(
    private val repository: FeedbackViewModel,
    private val response: FeedbackListModel,
    private val list: ArrayList<FeedbackModel>
) : (ApiResponse) -> Unit {
    override fun invoke(it: ApiResponse) {
        list.addAll(response.feedBacks)
        // Observers receive null before the list arrives.
        repository.feedbackList.value = null
        repository.feedbackList.value = list
    }
}
