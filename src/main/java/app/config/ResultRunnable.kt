/*
 * Runs on the UI thread after a successful share: toasts, then clears isSharing, which finishShare
 * may already have cleared.
 */
package app.config

import app.ui.helper.ToastUtil
import com.umeng.socialize.bean.SHARE_MEDIA

class ResultRunnable(private val listener: ShareListener, private val share_media: SHARE_MEDIA) : Runnable {

    override fun run() {
        ToastUtil.show(listener.shareHelper.activity, "分享成功")
        listener.shareHelper.isSharing = false
    }
}
