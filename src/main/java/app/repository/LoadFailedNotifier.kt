/*
 * Invoking this object also shows a load-failure toast, as a no-argument callback.
 */
package app.repository

import app.databinding.showToast

object LoadFailedNotifier : () -> Unit {
    override fun invoke() {
        reportLoadFailureNotice()
    }

    fun reportLoadFailureNotice() {
        showToast("加载失败")
    }
}
