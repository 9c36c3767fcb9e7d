/*
 * React Native module that shows toasts, messages and a loading dialog for the bundles. Every
 * method posts a task to the current activity's main thread through onUi; when there is no current
 * activity the task is dropped and nothing shows.
 */
package com.ixberel.moju.react.bridge

import app.image.callback.CancelTask
import app.image.callback.ClearCacheTask
import app.image.callback.DismissTask
import app.image.callback.ShowMessageTask
import app.image.callback.ShowToastTask
import app.ui.helper.ToastUtil
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.ixberel.moju.MojuApplication

/**
 * Messages and the loading dialog over the reader, on the main thread.
 */
class RNBridgeDialogUtil(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNBridgeDialogUtil"

    /**
     * Tasks reach the main thread only through the current activity, so with none they never run.
     */
    private fun onUi(task: Runnable) {
        MojuApplication.currentActivity?.runOnUiThread(task)
    }

    @ReactMethod
    fun showToast(message: String) = onUi(ShowToastTask(message))

    @ReactMethod
    fun showMessage(message: String) = onUi(ShowMessageTask(message))

    /**
     * The activity is read again when the task runs, not when it is posted.
     */
    @ReactMethod
    fun showLoading(message: String) = onUi(Runnable { ToastUtil.showLoading(MojuApplication.currentActivity, message) })

    @ReactMethod
    fun dismissLoading(message: String) = onUi(DismissTask(message))

    @ReactMethod
    fun cancelLoading(message: String) = onUi(CancelTask(message))

    /**
     * ClearCacheTask is passed as a single object, not built per call.
     */
    @ReactMethod
    fun clearCache() = onUi(ClearCacheTask)
}
