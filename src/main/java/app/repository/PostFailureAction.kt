/*
 * Shows a fixed submit-failed toast through a private helper when invoked.
 */
package app.repository

import app.databinding.showToast

object PostFailureAction : () -> Unit {
    override fun invoke() {
        showSubmitError()
    }

    private fun showSubmitError() {
        showToast("提交失败")
    }
}
