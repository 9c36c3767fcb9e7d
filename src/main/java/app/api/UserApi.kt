package app.api

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.QiniuTokenResponse
import com.ixberel.moju.bean.SessionModel
import com.ixberel.moju.bean.UpdateProfileModel
import com.ixberel.moju.bean.UserInfo

import kotlinx.coroutines.Deferred

import retrofit2.http.Field as c
import retrofit2.http.FormUrlEncoded as e
import retrofit2.http.GET
import retrofit2.http.POST as o
import retrofit2.http.Path as s
import retrofit2.http.Query as t

interface UserApi {
    /**
     * Both login calls post form fields and differ only in sending a password or a verification
     * code.
     */
    @e
    @o("/dialogs/sessions/password")
    fun loginWithPassword(
        @c("phoneNum") phone: String,
        @c("passwd") code: String,
        @c("deviceToken") deviceToken: String
    ): Deferred<SessionModel>

    @e
    @o("/dialogs/sessions")
    fun loginWithVerify(
        @c("phoneNum") phone: String,
        @c("verifyCode") code: String,
        @c("deviceToken") deviceToken: String
    ): Deferred<SessionModel>

    @e
    @o("/dialogs/verification/code")
    fun getVerifyCode(
        @c("verifyNo") phone: String,
        @c("verifyType") verifyType: Int?
    ): Deferred<ApiResponse>

    /**
    * 更新用户头像
    */
    @e
    @o("/dialogs/account/{userId}")
    fun updateUserHead(@s("userId") userId: String,
                       @c("token") token: String,
                       @c("head") head: String,
                       @c("isChangeAvatar") isChangeAvatar: Int = 1): Deferred<UpdateProfileModel>

    /**
     * 完善用户资料
     */
    // 更新用户资料。
    @e
    @o("/dialogs/account/{userId}")
    suspend fun updateUserInfo(@s("userId") userId: String,
                               @c("token") token: String,
                               @c("isChangeAvatar") isChangeAvatar: Int = 0,
                               @c("nickname") nickName: String?,
                               @c("sex") sex: Int?,
                               @c("birthday") birthday: String?,
                               @c("signature") signature: String?): UpdateProfileModel?

    /**
     * 七牛上传凭证
     */
    @GET("/qiniu/token")
    fun getQiniuTokenAsync(
        @t("fileName") fileName: String,
        @t("token") token: String? = UserInfo.instance.userToken
    ): Deferred<QiniuTokenResponse?>


}
