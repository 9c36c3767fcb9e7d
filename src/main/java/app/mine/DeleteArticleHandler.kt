/*
 * Callback run with the API response after an article delete. It stores the response's publishNum
 * as UserInfo's draftCount and persists UserInfo. It then removes the local work row matched by
 * addTime and passes the article id to the adapter's onWorkDeleted callback.
 */
package app.mine

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.DeleteArticleResponse
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.db.AppDatabase

class DeleteArticleHandler(
    private val adapter: DeleteWorkCoroutine,
    private val response: DeleteArticleResponse
) : (ApiResponse) -> Unit {
    override fun invoke(apiResponse: ApiResponse) {
        UserInfo.instance.draftCount = response.publishNum
        UserInfo.instance.saveUserInfo()
        AppDatabase.getInstance().mojuDao.deleteWorkByAddTime(adapter.context.owner.owner.work.addTime)
        adapter.context.owner.owner.adapter.getOnWorkDeleted().invoke(adapter.context.owner.owner.work.articleId)
    }
}
