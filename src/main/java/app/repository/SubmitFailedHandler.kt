package app.repository

import app.showToast

/**
 * Shows a "submit failed" toast each time it is invoked.
 */
object SubmitFailedHandler : () -> Unit {
    override fun invoke() {
        reportSubmitFailure()
    }

    fun reportSubmitFailure() {
        showToast("提交失败")
    }
}
