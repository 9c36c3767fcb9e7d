package app.repository

import app.showToast

object DeleteFailureReporter : () -> Unit{
    override fun invoke() {
        return reportDeleteFailure()
    }

    /**
     * Shows a toast; the user-facing text is a fixed string.
     */
    fun reportDeleteFailure() {
        "删除失败".showToast()
    }
}
