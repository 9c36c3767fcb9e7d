/*
 * Submits a new avatar URL through AccountService.refreshProfile, then switches to the main
 * dispatcher to pass the success flag to UpdateUserHeadResultCoroutine.
 */
package app.repository

import app.api.AccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ==========请求修改头像，并在主线程处理结果==========
 *
 * 1. ==========传入新头像URL，调用AccountService修改资料==========
 * 2. ==========回主线程调用UpdateUserHeadResultCoroutine==========
 */
internal class UpdateUserHeadCoroutine(
    /** 新的头像 URL */
    private val url: String
) {

    suspend fun run() {
        val success = AccountService.refreshProfile(url)
        // The result handler can show a toast, so it is run on the main dispatcher.
        withContext(Dispatchers.Main) {
            UpdateUserHeadResultCoroutine(success).run()
        }
    }

}
