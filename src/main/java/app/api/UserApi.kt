/*
 * Declares a Retrofit service for login, verification codes, profile updates and Qiniu upload
 * tokens. Every call except updateUserInfo, which suspends, returns a Deferred to await. Both
 * profile methods post to one account path and differ by isChangeAvatar: 1 for the avatar and 0
 * for other details. The token query defaults to the current user's token, which is read at each
 * call.
 */
package app.api

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.QiniuTokenResponse
import com.ixberel.moju.bean.SessionModel
import com.ixberel.moju.bean.UpdateProfileModel
import com.ixberel.moju.bean.UserInfo

import kotlinx.coroutines.Deferred

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    /**
     * The password is sent in the passwd field but is bound to a parameter named code; each login
     * also sends the device token.
     */
    @FormUrlEncoded
    @POST("/dialogs/sessions/password")
    fun loginWithPassword(
        @Field("phoneNum") phone: String,
        @Field("passwd") code: String,
        @Field("deviceToken") deviceToken: String
    ): Deferred<SessionModel>

    /**
     * Authenticates with verifyCode instead of a password; both login calls return a SessionModel.
     */
    @FormUrlEncoded
    @POST("/dialogs/sessions")
    fun loginWithVerify(
        @Field("phoneNum") phone: String,
        @Field("verifyCode") code: String,
        @Field("deviceToken") deviceToken: String
    ): Deferred<SessionModel>

    /**
     * The phone number is sent as verifyNo, and Retrofit leaves a null verifyType out of the form.
     */
    @FormUrlEncoded
    @POST("/dialogs/verification/code")
    fun getVerifyCode(
        @Field("verifyNo") phone: String,
        @Field("verifyType") verifyType: Int?
    ): Deferred<ApiResponse>

    /**
    * 更新用户头像
    */
    @FormUrlEncoded
    @POST("/dialogs/account/{userId}")
    fun updateUserHead(@Path("userId") userId: String,
                       @Field("token") token: String,
                       @Field("head") head: String,
                       @Field("isChangeAvatar") isChangeAvatar: Int = 1): Deferred<UpdateProfileModel>

    /**
     * 完善用户资料
     */
    // 更新用户资料。
    @FormUrlEncoded
    @POST("/dialogs/account/{userId}")
    suspend fun updateUserInfo(@Path("userId") userId: String,
                               @Field("token") token: String,
                               @Field("isChangeAvatar") isChangeAvatar: Int = 0,
                               @Field("nickname") nickName: String?,
                               @Field("sex") sex: Int?,
                               @Field("birthday") birthday: String?,
                               @Field("signature") signature: String?): UpdateProfileModel?

    /**
     * 七牛上传凭证
     */
    @GET("/qiniu/token")
    fun getQiniuTokenAsync(
        @Query("fileName") fileName: String,
        @Query("token") token: String? = UserInfo.instance.userToken
    ): Deferred<QiniuTokenResponse?>


}
