/*
 * Runs the publishing-related requests: posting a work, reading the author agreement status,
 * agreeing to it, and fetching publish settings. Each request goes through safeApiCall. A non-null
 * response is then passed to apiCall with a failure handler and a success handler that wraps the
 * caller's callback. Only fetchWorkSetting shows a network-error toast when that chain yields
 * null.
 */
package app.repository

import app.api.ApiManager
import app.databinding.apiCall
import app.databinding.safeApiCall
import app.databinding.showToast
import com.ixberel.moju.bean.WorkModel
import com.ixberel.moju.bean.WorkSettingModel
import com.ixberel.moju.db.AppDatabase

class WorkRepository {

    /**
     * Both DAOs are taken from the AppDatabase singleton when the repository is created.
     */
    val draftDao = AppDatabase.getInstance().publishDao
    val workDao = AppDatabase.getInstance().mojuDao


    /**
     * 发布作品
     */
    suspend fun uploadWork(postType : Int, work : WorkModel,callback : () -> Unit){
        safeApiCall {
            postDraftRequest(postType, work)
        }?.let { it.apiCall(PostFailureAction, DraftDialogCallback(this, it, callback)) }
    }

    /**
     * 发布模式选择框
     */
    suspend fun fetchAgreement(callback: (Int) -> Unit){
        safeApiCall {
            AuthorStatusApiCall().run()
        }?.let { it.apiCall(LoadFailedNotifier, AuthorAgreeCallback(it, callback)) }
    }

    /**
     * 同意协议
     */
    suspend fun fetchApiResponse(callback: () -> Unit){
        safeApiCall{
            AgreeAuthorApiCall().run()
        }?.let { it.apiCall(SubmitFailedHandler, AgreeAuthorResultHandler(it, callback)) }
    }

    /**
     * 获取作品设置类型
     */
    suspend fun fetchWorkSetting(callback : (WorkSettingModel) -> Unit){
        safeApiCall {
            publishSettingRequest()
        }?.let { it.apiCall(NetworkErrorToast, PublishSettingCallback(this, it, callback)) }?:showToast("网络请求错误")
    }
}
