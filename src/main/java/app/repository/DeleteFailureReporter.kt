/*
 * Shows a fixed toast message when invoked as a no-argument function.
 */
package app.repository

import app.databinding.showToast

object DeleteFailureReporter : () -> Unit{
    override fun invoke() {
        return reportDeleteFailure()
    }

    fun reportDeleteFailure() {
        showToast("删除失败")
    }
}
