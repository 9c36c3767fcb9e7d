/*
 * Wraps the account calls to the user service as suspend functions that report outcomes as flags
 * or callbacks instead of throwing. Both login paths send the phone, a credential and the device
 * token. On a successful response they call saveSession, which stores the token, fills the shared
 * UserInfo from the returned user, saves it and then notifies AccountSync. uploadAvatar writes the
 * bitmap to a cached JPEG and passes it to the image cache's put with a server-issued key and
 * token. In the Boolean-returning calls, any exception is logged and reported as false.
 */
package app.api

import app.config.FileUtil
import android.graphics.Bitmap
import app.config.AppSettings
import app.config.ImageUrlBuilder
import app.databinding.MojuConstants
import com.ixberel.moju.bean.SessionModel
import com.ixberel.moju.bean.UserInfo
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException

object AccountService: LoggingBase() {
    /**
     * 使用验证码登录
     */
    suspend fun loginByCode(phone: String, code: String) : Boolean {
        logInfo("run in bg $phone")
        try {
            val service = ApiManager.instance.userService
            val deviceToken = UserInfo.instance.deviceToken
            // A missing device token is sent as an empty string.
            val model = service.loginWithVerify(phone, code, deviceToken ?: "").await()
            logInfo(model.toString())
            logInfo(holder.toJson(model).toString())
            // saveSession runs inside the try, so a failure while storing the session is caught
            // and reported as false even though the server accepted the login.
            if (model.success) {
                saveSession(model)
            }
            return model.success
        } catch (e: JSONException) {
            logInfo(e.toString())
            return false
        } catch (e: Exception) {
            logInfo(e.toString())
            return false
        }
    }

    /**
     * 使用密码登录
     */
    suspend fun loginByPassword(phone: String, pwd: String) : Boolean {
        logInfo("run in bg $phone")
        try {
            val service = ApiManager.instance.userService
            val deviceToken = UserInfo.instance.deviceToken
            // Same flow as loginByCode, with the password sent in place of the verification code.
            val model = service.loginWithPassword(phone, pwd, deviceToken ?: "").await()
            logInfo(model.toString())
            logInfo(holder.toJson(model).toString())
            if (model.success) {
                saveSession(model)
            }
            return model.success
        } catch (e: JSONException) {
            logInfo(e.toString())
            return false
        } catch (e: Exception) {
            logInfo(e.toString())
            return false
        }
    }

    /**
     * 存储用户信息到本地
     */
    suspend fun saveSession(model: SessionModel) {
        val token = model.token
        // The token is persisted through FileUtil and also copied onto the UserInfo built from the
        // returned user, so both places hold the same token.
        FileUtil.saveToken(token)
        model.account
        val captureUser = model.user
        val userInfo = UserInfo.instance.getFromUser(captureUser)
        userInfo.userToken = token
        // The analytics user ID is set from the rebuilt user before it is saved, so later
        // analytics events carry this account's ID.
        com.bytedance.applog.AppLog.setUserUniqueID(userInfo.userId)
        userInfo.saveUserInfo()
        // AccountSync is notified last, after the user info has been saved locally.
        AccountSync.onLoggedIn()
    }

    /**
     * 向服务器请求发送验证码
     */
    suspend fun sendVerifyCode(phone: String, type: Int): Boolean {
        logInfo("run in bg $phone")
        try {
            val service = ApiManager.instance.userService
            val model = service.getVerifyCode(phone, type).await()
            logInfo(model.toString())
            // Only the server's success flag is returned, and nothing is stored locally for a
            // verification-code request.
            return model.success
        } catch (e: JSONException) {
            logInfo(e.toString())
            return false
        } catch (e: Exception) {
            logInfo(e.toString())
            return false
        }
    }

    /**
     * 上传图片到七牛，失败时在主线程回调 error
     */
    suspend fun uploadAvatar(bitmap: Bitmap, success: (String, String) -> Unit, error: () -> Unit) {
        // shared with the upload listener, which may set it later
        val netErrorFlag = Ref.BooleanRef()
        // The flag starts false and becomes true when the token response is null or unsuccessful,
        // or when any exception is thrown. The same object is also handed to the upload listener.
        netErrorFlag.element = false
        try {
            val service = ApiManager.instance.userService
            val model = service.getQiniuTokenAsync(".jpg").await()
            logInfo(model.toString())
            if (model != null && model.success) {
                // The file name is fixed, so each upload overwrites the same temp file; JPEG
                // quality 100 keeps the image at full quality.
                val localUrl: File = File(MojuConstants.cacheDir() + "/temp.jpg")
                val out = BufferedOutputStream(FileOutputStream(localUrl))
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                val manager = ImageUrlBuilder.getOrCreateImageCache()
                // When getOrCreateImageCache returns null, put is skipped and the flag stays
                // false, so error is not invoked from this method.
                manager?.put(localUrl, model.key, model.uptoken, QiniuUploadListener(localUrl, success, bitmap, model, netErrorFlag), null)
            } else {
                netErrorFlag.element = true
            }
        } catch (e: JSONException) {
            netErrorFlag.element = true
            logInfo(e.toString())
        } catch (e: Exception) {
            netErrorFlag.element = true
            logInfo(e.toString())
        }
        // Only failures up to the hand-off to put are reported here; the result of the upload
        // itself goes to the listener given to put.
        if (netErrorFlag.element) {
            withContext(Dispatchers.Main) {
                error.invoke()
            }
        }
    }

    /**
     * 更新服务器个人信息中的头像地址
     */
    suspend fun refreshProfile(head: String): Boolean {
        logInfo("run in bg head")
        try {
            val service = ApiManager.instance.userService
            // A missing user token is sent as an empty string.
            val model = service.updateUserHead(UserInfo.instance.userId, UserInfo.instance.userToken ?: "", head).await()
            logInfo(model.toString())
            if (model.success) {
                // The local head is replaced only when the server returns a non-empty value, while
                // the return value still follows model.success alone.
                if (!model.profileInfo?.head.isNullOrEmpty()) {
                    UserInfo.instance.head = model.profileInfo?.head
                    UserInfo.instance.saveUserInfo()
                }
            }
            return model.success
        } catch (e: JSONException) {
            logInfo(e.toString())
            return false
        } catch (e: Exception) {
            logInfo(e.toString())
            return false
        }
    }
}
