/*
 * Coroutine helpers for network calls. safeApiCall runs a suspending request and turns any
 * exception into a toast and a null result. apiCall then routes that response, which may be null,
 * on the main thread by its success flag and error code, after dismissing the loading indicator.
 */
package app.databinding

import android.widget.Toast
import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.view.mine.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

//suspend  和协程配合使用
// call: 请求体，必须要是挂起函数
suspend fun <T> safeApiCall(call: suspend () -> T): T? {
	// Only Exception is caught; the toast switches to Main so that it is shown on the UI thread.
	try {
		return call()
	} catch (e: Exception) {
		withContext(Dispatchers.Main) {
			showToast("网络请求出错")
		}
	}
	return null
}

// 按接口返回的错误码分别处理
suspend fun <T : ApiResponse> apiCall(
	response: T?,
	onFailure: () -> Unit, onSuccess: (T) -> Unit
) {

	withContext(Dispatchers.Main) {
		ToastUtil.dismissLoading(MojuApplication.currentActivity)
		val error = response?.error
		if (response != null && response.success) {
			onSuccess(response)
		} else {
			// A null response or a missing error gives a null code, which falls through to
			// onFailure. Code 5003 sends the user to login unless login is already showing. The
			// listed codes only show their message.
			when (error?.code) {
				5003 -> {
					showToast(error.message ?: "")
					if (MojuApplication.currentActivity !is LoginActivity) {
						MojuApplication.currentActivity?.startActivity<LoginActivity>()
					}
					//错误信息给用户提示
				}
				5115, 5117, 5116,5008,5100 -> {
					ToastUtil.show(MojuApplication.currentActivity, error.message ?: "", ToastUtil.ToastType.Clear)
				}
				else -> {
					onFailure.invoke()
				}
			}
		}
	}

}

@JvmName("apiCallOn")
suspend fun <T : ApiResponse> T.apiCall(onFailure: () -> Unit, onSuccess: (T) -> Unit) = apiCall(this, onFailure, onSuccess)



/**
 * Uses the application context, so a toast can be shown without a current activity.
 */
fun showToast(msg: String): Toast {
	return Toast.makeText(MojuApplication.context, msg, Toast.LENGTH_SHORT).also { it.show() }
}
