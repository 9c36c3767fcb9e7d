/*
 * Shows a fixed network-error toast whenever it is invoked as a no-argument action.
 */
package app.repository

import app.databinding.showToast

object NetworkErrorToast : () -> Unit {

    override fun invoke() {
        showToast("网络请求错误")
    }
}
