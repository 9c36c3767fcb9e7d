package app.databinding

import android.app.Activity
import org.jetbrains.anko.alert

/**
 * Offers the newer version the server announced: update opens its download page.
 */
class UpdateDialogAction(val activity: Activity, val updateUrl: String, private val description: String) : () -> Unit {
    override fun invoke() {
        // The dialog is built anew on each invoke, so every call shows a fresh one.
        activity.alert(description, "发现新版本") {
            positiveButton("立即更新", OpenUrlClickListener(this@UpdateDialogAction))
            negativeButton("以后再说", EmptyDialogListener)
        }.show()
    }
}
