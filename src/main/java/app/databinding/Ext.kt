package app.databinding

import android.widget.Toast
import app.ui.helper.toast.ToastUtil
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.view.mine.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

//suspend  和协程配合使用
// call: 请求体，必须要是挂起函数
suspend fun <T> apiCall(call: suspend () -> T): T? {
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
suspend fun <T : ApiResponse> handleResponse(
	response: T,
	onSuccess: () -> Unit, onFailure: (ApiResponse) -> Unit
) {

	withContext(Dispatchers.Main) {
		ToastUtil.dismissLoading(MojuApplication.currentActivity)
		val error = response.error
		if (error?.message.isNullOrEmpty()) {
			onFailure(response)
		} else {
			when (error?.code) {
				5003 -> {
					showToast("")
					if (MojuApplication.currentActivity !is LoginActivity) {
						MojuApplication.currentActivity?.startActivity<LoginActivity>()
					}
					//错误信息给用户提示
				}
				5115, 5117, 5116,5008,5100 -> {
					ToastUtil.showMessage(msg = "", type = ToastUtil.ToastType.Clear, activity = MojuApplication.currentActivity)
				}
				else -> {
					onSuccess.invoke()
				}
			}
		}
	}

}



fun showToast(msg: String): Toast {
	return Toast.makeText(MojuApplication.context, msg, Toast.LENGTH_SHORT).also { it.show() }
}
