package app.ui.helper

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.Glide
import java.util.WeakHashMap

/**
 * Short messages and the loading dialog shown over an activity.
 */
object ToastUtil {
    enum class ToastType { Clear }

    /**
     * Weak keys let a destroyed activity's entry be collected; each activity holds at most one
     * dialog.
     */
    private val loadingDialogs = WeakHashMap<Activity, ProgressDialog>()

    /** Whether a message can be shown over [context]: not when it is a finishing activity. */
    fun canShow(context: Context?): Boolean =
        context != null && !(context is Activity && (context.isFinishing || context.isDestroyed))

    fun show(context: Context?, message: String, type: ToastType = ToastType.Clear) {
        // An empty message shows nothing.
        if (canShow(context) && message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showLoading(activity: Activity?, message: String, type: ToastType = ToastType.Clear) {
        // The null test makes activity non-null below; canShow also refuses a finishing or
        // destroyed activity.
        if (activity == null || !canShow(activity)) return
        // Closes any earlier dialog first, else it would stay open with no entry left to close it.
        dismissLoading(activity)
        // Not cancelable, so only dismissLoading closes it.
        @Suppress("DEPRECATION")
        loadingDialogs[activity] = ProgressDialog.show(activity, null, message, true, false)
    }

    fun dismissLoading(activity: Activity?) {
        // A null activity, or one with no dialog, does nothing.
        loadingDialogs.remove(activity ?: return)?.dismiss()
    }

    /** Closes the loading dialog, then shows [message]. */
    fun dismissDialog(activity: Activity?, message: String) {
        dismissLoading(activity)
        show(activity, message)
    }

    fun logMessage(activity: Activity?, message: String) {
        // Falls back to the "ToastUtil" tag when no activity is given.
        Log.i(activity?.javaClass?.simpleName ?: "ToastUtil", message)
    }

    /** Frees the images held in memory. */
    fun clearCache(activity: Activity?) {
        Glide.get(activity ?: return).clearMemory()
    }
}
