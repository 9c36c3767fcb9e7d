/*
 * Runs on the UI thread after a cancelled share: toasts, then clears the helper's isSharing flag.
 */
package app.config

import app.ui.helper.ToastUtil

class CancelRunnable(private val listener: ShareListener) : Runnable {

    override fun run() {
        ToastUtil.show(listener.shareHelper.activity, "分享已取消")
        listener.shareHelper.isSharing = false
    }
}
