/*
 * Drives app sharing through the Umeng social library. showDialog opens a ShareDialog with
 * copy-link hidden, and its callback calls shareTo for the tapped platform. shareTo builds one web
 * card from the "appShareUrl" config value and starts a ShareAction for that platform. Outcomes
 * arrive at a ShareListener, which toasts and clears isSharing on the UI thread.
 */
package app.config

import android.app.Activity

import app.ui.helper.ToastUtil
import com.ixberel.moju.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareHelper(val activity: Activity?) {
    /**
     * Created lazily on the first shareTo and then reused for every later share.
     */
    var shareListener: UMShareListener? = null

    /**
     * Set true by shareTo; cleared by the ShareListener runnables or by finishShare.
     */
    var isSharing = false

    private fun createListener() {
        shareListener = ShareListener(this)
    }

    /**
     * Clears isSharing only when there is an activity and ToastUtil.canShow accepts it; otherwise
     * the flag stays set.
     */
    fun finishShare(platform: SHARE_MEDIA) {

        if (activity != null && ToastUtil.canShow(activity)) {
            isSharing = false
        }
    }

    fun showDialog() {
        // With no activity, no dialog is created or shown.
        if (activity != null) {
            val shareDialog = ShareDialog(activity)
            shareDialog.setNeedShowCopyLinks(false)
            shareDialog.setOnShareClickListener(ShareDialogCallback(shareDialog, this))
            shareDialog.setCanceledOnTouchOutside(true)
            shareDialog.show()
        }
    }

    fun shareTo(sm: SHARE_MEDIA) {
        // Without an activity nothing is shared, no listener or card is created, and isSharing
        // stays unchanged.
        if (activity == null) return

        if (shareListener == null) {
            createListener()
        }
        // The same card, with link, launcher-icon thumbnail, title and description, is built for
        // every platform.
        val url = AdConfig.getString("appShareUrl")
        val web = UMWeb(url)
        web.thumb = UMImage(activity, R.mipmap.ic_launcher)  //缩略图
        web.description = "好看好玩的对话体小说都在这儿！"
        web.title = "完了！我又忍不住熬夜刷了这个app！"
        // Only these five platforms start a ShareAction, all with identical text and media.
        if (sm.name == SHARE_MEDIA.SINA.name) {
            ShareAction(activity).setPlatform(sm).setCallback(shareListener)
                    .withText("完了！我又忍不住熬夜刷了这个app！")
                    .withMedia(web)
                    .share()
        } else if (sm.name == SHARE_MEDIA.QQ.name) {
            ShareAction(activity).setPlatform(sm).setCallback(shareListener)
                    .withText("完了！我又忍不住熬夜刷了这个app！")
                    .withMedia(web)
                    .share()
        } else if (sm.name == SHARE_MEDIA.WEIXIN.name) {
            ShareAction(activity).setPlatform(sm).setCallback(shareListener)
                    .withText("完了！我又忍不住熬夜刷了这个app！")
                    .withMedia(web)
                    .share()
        } else if (sm.name == SHARE_MEDIA.WEIXIN_CIRCLE.name) {
            ShareAction(activity).setPlatform(sm).setCallback(shareListener)
                    .withText("完了！我又忍不住熬夜刷了这个app！")
                    .withMedia(web)
                    .share()
        } else if (sm.name == SHARE_MEDIA.QZONE.name) {
            ShareAction(activity).setPlatform(sm).setCallback(shareListener)
                    .withText("完了！我又忍不住熬夜刷了这个app！")
                    .withMedia(web)
                    .share()
        }
        isSharing = true
    }
}
