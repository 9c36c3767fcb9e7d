/*
 * Logs in with username and password through AccountService, then on the main dispatcher hands
 * this coroutine and the success flag to LoginResultLauncher.
 */
package app.repository

import app.api.AccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ==========执行密码登录请求，回主线程处理登录结果==========
 *
 * 1. ==========使用AccountService请求登录接口==========
 * 2. ==========回主线程调用LoginResultLauncher==========
 */
internal class UserLoginPasswordCoroutine(
    /** Repository实例，登录结果回传给它 */
    val repo: UserRepository,
    /** 用户名 */
    private val username: String,
    /** 用户密码 */
    private val password: String
) {

    suspend fun run() {
        val success = AccountService.loginByPassword(username, password)
        withContext(Dispatchers.Main) {
            // The launcher is invoked as a function right after it is built.
            LoginResultLauncher(this@UserLoginPasswordCoroutine, success)()
        }
    }
}
