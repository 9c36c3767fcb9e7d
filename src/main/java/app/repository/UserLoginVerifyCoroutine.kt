/*
 * Logs in through AccountService.loginByCode, then on the main dispatcher passes the success flag
 * to LoginVerifySuccessCoroutine, which writes it into repo.isSuccess.
 */
package app.repository

import app.api.AccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ==========执行验证码登录请求，回主线程写入登录结果==========
 *
 * 1. ==========使用AccountService请求登录接口==========
 * 2. ==========在主线程调用LoginVerifySuccessCoroutine==========
 */
internal class UserLoginVerifyCoroutine(
    /** Repository实例，登录结果回传给它 */
    val repo: UserRepository,
    private val username: String,
    private val password: String
) {

    suspend fun run() {
        // The password field is sent as the second argument of loginByCode.
        val success = AccountService.loginByCode(username, password)
        withContext(Dispatchers.Main) {
            // Passes itself so the handler can read repo from it.
            LoginVerifySuccessCoroutine(this@UserLoginVerifyCoroutine, success).run()
        }
    }
}
