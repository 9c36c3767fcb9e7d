/*
 * Shows a "修改失败" toast on the current activity when the avatar update failed; a successful update
 * produces no feedback.
 */
package app.repository

import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication

/**
 * 修改头像失败时在主线程弹出提示
 */
internal class UpdateUserHeadResultCoroutine(
    /** 接口是否成功 */
    private val success: Boolean
) {

    fun run() {
        // Only the false case does anything.
        if (!success) {
            ToastUtil.show(
                MojuApplication.currentActivity,
                "修改失败",
                ToastUtil.ToastType.Clear
            )
        }
    }
}
