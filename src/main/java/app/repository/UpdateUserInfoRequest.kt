package app.repository

import app.api.ApiManager
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.UserInfo

/**
 * Sex may be null; other fields are sent as given.
 */
class UpdateUserInfoRequest(
    private val type: Int,
    private val nickname: String,
    private val sex: Int?,
    private val signature: String,
    private val avatar: String
) : suspend () -> ApiResponse {

    suspend fun invokeSuspend(): ApiResponse {
        val service = ApiManager.instance.getUserService()
        // With no stored token an empty string is sent.
        val token = UserInfo.instance.getUserToken() ?: ""
        return service.updateUserInfo(token, type, nickname, sex, signature, avatar)
    }

    override suspend fun invoke(): ApiResponse {
        return invokeSuspend()
    }
}
