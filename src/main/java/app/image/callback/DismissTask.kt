/*
 * A Runnable that passes its message and the current activity to ToastUtil.dismissDialog when run.
 */
package app.image.callback

import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication

class DismissTask(private val message: String) : Runnable {

  override fun run() {
    ToastUtil.dismissDialog(MojuApplication.currentActivity, message)
  }
}
