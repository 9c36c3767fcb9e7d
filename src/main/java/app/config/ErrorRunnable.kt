/*
 * Runs on the UI thread after a failed share: toasts, then clears the helper's isSharing flag.
 */
package app.config

import app.ui.helper.ToastUtil

class ErrorRunnable(private val listener: ShareListener) : Runnable {

    override fun run() {
        ToastUtil.show(listener.shareHelper.activity, "分享失败")
        listener.shareHelper.isSharing = false
    }
}
