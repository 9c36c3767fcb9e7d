/*
 * A suspending callable that sends a profile update, made of the type code and the optional
 * fields, along with the current user's id and token to userService.updateUserInfo, and returns
 * its model. invoke delegates to run.
 */
package app.repository

import app.api.ApiManager
import com.ixberel.moju.bean.UpdateProfileModel
import com.ixberel.moju.bean.UserInfo

class UpdateUserInfoRequest(
    private val type: Int,
    private val nickname: String?,
    private val sex: Int?,
    private val birthday: String?,
    private val signature: String?
) : suspend () -> UpdateProfileModel? {

    suspend fun run(): UpdateProfileModel? {
        val service = ApiManager.instance.userService
        // A null token is sent as an empty string instead.
        val token = UserInfo.instance.userToken ?: ""
        return service.updateUserInfo(UserInfo.instance.userId, token, type, nickname, sex, birthday, signature)
    }

    override suspend fun invoke(): UpdateProfileModel? {
        return run()
    }
}
