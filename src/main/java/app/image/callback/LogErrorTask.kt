/*
 * A Runnable that passes its message and the current activity to ToastUtil.logMessage when run.
 */
package app.image.callback

import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication

class LogErrorTask(private val message: String) : Runnable {

  override fun run() {
    ToastUtil.logMessage(MojuApplication.currentActivity, message)
  }
}
