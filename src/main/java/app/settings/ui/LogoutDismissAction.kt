/*
 * Cancel handler for the logout dialog; it takes no action beyond the button's default dismissal.
 */
package app.settings.ui

import android.content.DialogInterface

object LogoutDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        handleDismiss(dialog)
    }

    private fun handleDismiss(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        // 取消：不做任何处理
    }
}
