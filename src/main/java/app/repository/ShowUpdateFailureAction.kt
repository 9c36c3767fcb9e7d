package app.repository

import app.util.ToastUtil
import com.ixberel.moju.MojuApplication

object ShowUpdateFailureAction : () -> Unit {
    fun showUpdateFailure() {
        // Shown as a toast through the application context, so no activity is needed.
        ToastUtil.show(MojuApplication.instance.getContext(), "修改失败", ToastUtil.ToastType.Clear)
    }

    override fun invoke() {
        showUpdateFailure()
    }
}
