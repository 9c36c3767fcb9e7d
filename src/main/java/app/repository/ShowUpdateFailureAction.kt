/*
 * A singleton callback that shows a fixed failure message as a ToastUtil toast of type Clear,
 * using the application context.
 */
package app.repository

import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication

object ShowUpdateFailureAction : () -> Unit {
    fun showUpdateFailure() {
        ToastUtil.show(MojuApplication.context, "修改失败", ToastUtil.ToastType.Clear)
    }

    override fun invoke() {
        showUpdateFailure()
    }
}
