/*
 * Passes the agree value from the AgreeModel captured at construction to onAgreed first, then
 * writes that same value into UserInfo and saves it. The argument to invoke is never read.
 */
package app.repository

import com.ixberel.moju.bean.AgreeModel
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.UserInfo
import kotlin.coroutines.Continuation

class AuthorAgreeCallback(
    private val model: AgreeModel,
    private val onAgreed: (Int) -> Unit,
) : (ApiResponse) -> Unit {
    override fun invoke(result: ApiResponse) {
        handleResponse(result)
    }

    fun handleResponse(result: ApiResponse) {
        val agree = model.agree
        onAgreed(agree)
        UserInfo.instance.authorAgree = agree
        UserInfo.instance.saveUserInfo()
    }
}
