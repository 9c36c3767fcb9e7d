/*
 * Callback that judges success from the ApiResponse given at construction, not the one passed to
 * invoke. On success it sets authorAgree to 1, persists UserInfo and then runs onSuccess;
 * otherwise it shows a toast.
 */
package app.repository

import app.databinding.showToast
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.UserInfo
import kotlin.coroutines.Continuation

class AgreeAuthorResultHandler(
    private val response: ApiResponse,
    private val onSuccess: () -> Unit,
) : (ApiResponse) -> Unit {
    override fun invoke(result: ApiResponse) {
        handleResponse(result)
    }

    fun handleResponse(result: ApiResponse) {
        if (response.success) {
            UserInfo.instance.authorAgree = 1
            UserInfo.instance.saveUserInfo()
            onSuccess()
        } else {
            showToast("提交失败")
        }
    }
}
