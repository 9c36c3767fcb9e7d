/*
 * Loads FAQs and paged feedback, and submits feedback either with an image or as plain text. Each
 * request runs through safeApiCall and is cast to its expected model. A null result ends the flow
 * with no handler called. Otherwise apiCall gets a failure action and a success handler. Several
 * handlers receive this view model, so they can reach feedbackList, totalCount and loadingState.
 */
package app.repository

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.api.AccountService
import app.databinding.apiCall
import app.databinding.safeApiCall
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.FaqModel
import com.ixberel.moju.bean.FaqResponseModel
import com.ixberel.moju.bean.FeedbackListModel
import com.ixberel.moju.bean.FeedbackModel

/**
 * 反馈 ViewModel，管理反馈和 FAQ 的加载状态
 */
class FeedbackViewModel {
    var loadingState = MutableLiveData<Boolean>()
    var feedbackList = MutableLiveData<ArrayList<FeedbackModel>>()
    var totalCount = 0
    val pageSize = 20

    suspend fun loadFaqs(callback: (List<FaqModel>) -> Unit) {
        val model = safeApiCall { GetFaqCall()() } as FaqResponseModel?
        if (model != null) {
            apiCall(model, ShowErrorAction, FaqResponseHandler(model, callback))
        }
    }

    suspend fun loadFeedbacks() {
        // totalCount holds the list size before this request, for example 40 after two pages, and
        // is 0 when feedbackList has no value yet.
        totalCount = feedbackList.value?.size ?: 0
        // myList starts as a copy of the items already shown and is passed to
        // FeedbackListResponseHandler together with the new page model.
        val myList = ArrayList<FeedbackModel>()
        feedbackList.value?.let {
            myList.addAll(it)
        }
        val model = safeApiCall { FeedbackListRequest(this).run() } as FeedbackListModel?
        if (model != null) {
            apiCall(model, LoadFailedHandler, FeedbackListResponseHandler(this, model, myList))
        }
    }

    suspend fun uploadImage(text: String, author: String, image: Bitmap?) {
        // With an image, submission goes through AccountService.uploadAvatar, and
        // PicUploadCallback carries the text and author forward. Without an image, the feedback
        // request is posted directly, and AuthorStatusCallback handles its response.
        if (image != null) {
            AccountService.uploadAvatar(
                image,
                PicUploadCallback(this, image, text, author),
                NoOpCallback
            )
        } else {
            val model = safeApiCall { FeedbackSubmitRequest(text, author).run() } as ApiResponse?
            if (model != null) {
                apiCall(model, NoOpHandler, AuthorStatusCallback(this, model, text, author))
            }
        }
    }
}
