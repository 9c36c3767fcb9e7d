/*
 * Receives share outcomes and moves the follow-up onto the UI thread with runOnUiThread. Cancel
 * and error post their toast runnable only when ToastUtil.canShow accepts the activity, so
 * otherwise isSharing stays true. A result first calls finishShare, then posts its runnable under
 * the same check.
 */
package app.config

import app.ui.helper.ToastUtil
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener(val shareHelper: ShareHelper) : UMShareListener {
    override fun onCancel(platform: SHARE_MEDIA) {
        if (shareHelper.activity != null && ToastUtil.canShow(shareHelper.activity)) {
            shareHelper.activity?.runOnUiThread(CancelRunnable(this))
        }
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        if (shareHelper.activity != null && ToastUtil.canShow(shareHelper.activity)) {
            shareHelper.activity?.runOnUiThread(ErrorRunnable(this))
        }
    }

    override fun onStart(share_media: SHARE_MEDIA) {}

    override fun onResult(platform: SHARE_MEDIA) {
        if (shareHelper.activity != null) {
            shareHelper.finishShare(platform)
            if (ToastUtil.canShow(shareHelper.activity)) {
                shareHelper.activity?.runOnUiThread(ResultRunnable(this, platform))
            }
        }
    }
}
