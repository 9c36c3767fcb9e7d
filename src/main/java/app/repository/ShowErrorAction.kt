/*
 * Failure action that shows a fixed toast message.
 */
package app.repository

import app.databinding.showToast

object ShowErrorAction : () -> Unit {
    override fun invoke() {
        showToast("加载失败")
    }
}
