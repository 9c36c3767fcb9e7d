/*
 * Stores a verification-code login's success flag in the repository's isSuccess, which it reaches
 * through the launching coroutine.
 */
package app.repository

/**
 * ==========在主线程将登录结果写入仓库LiveData==========
 */
internal class LoginVerifySuccessCoroutine(
    /** 发起登录的协程，通过它访问仓库 */
    private val job: UserLoginVerifyCoroutine,
    /** 登录是否成功 */
    private val success: Boolean
) {

    fun run() {
        job.repo.isSuccess.value = success
    }
}
