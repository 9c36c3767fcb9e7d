/*
 * Connects a ShareDialog to a ShareHelper: a platform tap starts the share first, then closes the
 * dialog.
 */
package app.config

import com.umeng.socialize.bean.SHARE_MEDIA

class ShareDialogCallback(val dialog: ShareDialog, val helper:ShareHelper) : ShareDialog.OnShareClickListener {
    override fun onPlatformClick(sm: SHARE_MEDIA) {
        helper.shareTo(sm)
        dialog.dismiss()
    }

    override fun onStateChanged(needClean: Boolean) {

    }
}
