/*
 * Invoking this object shows a submit-failure toast as a no-argument callback.
 */
package app.repository

import app.databinding.showToast

object SubmitFailedHandler : () -> Unit {
    override fun invoke() {
        reportSubmitFailure()
    }

    fun reportSubmitFailure() {
        showToast("提交失败")
    }
}
