/*
 * Asks the user to confirm, then clears cached data: two stored lists in the database at once,
 * then the Glide disk cache on a background thread, and finally refreshes the shown cache size on
 * the UI thread.
 */
package app.settings.ui

import com.bumptech.glide.Glide
import app.ui.helper.ToastUtil
import com.ixberel.moju.R
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.view.settings.SettingActivity
import com.ixberel.moju.widget.SettingItem
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.noButton
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.yesButton

class ClearCacheRequest(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        showClearCacheDialog()
    }

    private fun showClearCacheDialog() {
        activity.alert("是否确定清除缓存？") {
            yesButton {
                ToastUtil.showLoading(activity, "清除缓存中", ToastUtil.ToastType.Clear)
                AppDatabase.getInstance().mojuDao.clearNewMojus()
                AppDatabase.getInstance().mojuDao.clearHotMojus()
                // Glide's clearDiskCache must run off the main thread, hence doAsync; the loading
                // toast stays up until uiThread dismisses it.
                doAsync {
                    Glide.get(activity).clearDiskCache()
                    uiThread {
                        ToastUtil.dismissLoading(activity)
                        // If the layout has no such item, the size text is left as it was.
                        activity.findViewById<SettingItem>(R.id.s_clear_cache)?.setRightText(activity.getCacheSize(activity))
                    }
                }
            }
            noButton(NoOpDismissAction)
        }.show()
    }
}
