/*
 * A singleton Runnable that calls ToastUtil.clearCache with the current activity on each run.
 */
package app.image.callback

import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication

object ClearCacheTask : Runnable {

  override fun run() {
    ToastUtil.clearCache(MojuApplication.currentActivity)
  }

}
