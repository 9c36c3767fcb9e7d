/*
 * Ignores the ApiResponse argument and passes the response's faqs list to onSuccess.
 */
package app.repository

import com.ixberel.moju.bean.FaqModel
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.FaqResponseModel

class FaqResponseHandler(
    private val data: FaqResponseModel,
    private val onSuccess: (List<FaqModel>) -> Unit,
) : (ApiResponse) -> Unit {
    override fun invoke(it: ApiResponse) {
        onSuccess(data.faqs)
    }
}
