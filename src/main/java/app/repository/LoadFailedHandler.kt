/*
 * Invoking this object shows a load-failure toast wherever a no-argument callback is expected.
 */
package app.repository

import app.databinding.showToast

object LoadFailedHandler : () -> Unit {
    override fun invoke() {
        reportLoadFailure()
    }

    fun reportLoadFailure() {
        showToast("加载失败")
    }
}
