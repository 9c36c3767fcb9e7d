/*
 * A Runnable that shows its message through ToastUtil.show with the current activity.
 */
package app.image.callback

import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication

class ShowToastTask(private val message: String) : Runnable {

  override fun run() {
    ToastUtil.show(MojuApplication.currentActivity, message)
  }
}
