package app.repository

import app.showToast

/**
 * Failure hook that tells the user the network request went wrong.
 */
object NetworkErrorToast : () -> Unit {

    override fun invoke() {
        showToast("网络请求错误")
    }
}
