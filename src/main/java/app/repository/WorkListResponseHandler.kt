/*
 * Records the draft count from the response and persists user info. It then appends the returned
 * dialogs and publishes the list sorted newest first.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.SimpleWorkModel
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.bean.WorkListModel

class WorkListResponseHandler(
    private val repository: MojuRepository,
    private val response: WorkListModel,
    private val list: ArrayList<SimpleWorkModel>
) : (ApiResponse) -> Unit {
    override fun invoke(it: ApiResponse) {
        UserInfo.instance.draftCount = response.num
        UserInfo.instance.saveUserInfo()
        // A null dialogs field leaves the list unchanged.
        response.dialogs?.let { list.addAll(it) }
        if (list.size > 1) list.sortWith(LastUpdateComparator())
        repository.workList.value = list
        // This is the size after appending, so it includes rows passed in from earlier loads.
        repository.workCount = list.size
    }
}
