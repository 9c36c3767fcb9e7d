/*
 * Suspending call that asks the API to delete the work's article. It sends the user token, or an
 * empty string when none is stored.
 */
package app.mine

import com.ixberel.moju.bean.UserInfo
import app.api.ApiManager
import com.ixberel.moju.bean.DeleteArticleResponse

class SendArticleCoroutine(private val adapter: DeleteWorkCoroutine) {
    suspend fun send(): DeleteArticleResponse? {
        return ApiManager.instance.mojuService.deleteArticle(
            adapter.context.owner.owner.work.articleId,
            UserInfo.instance.userToken ?: ""
        )
    }
}
