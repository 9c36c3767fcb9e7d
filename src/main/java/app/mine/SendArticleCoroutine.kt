package app.mine

import com.ixberel.moju.bean.UserInfo
import app.api.ApiManager

class SendArticleCoroutine(private val adapter: DeleteWorkCoroutine) {
    /**
     * Sends the articleId with the user token; a null token is sent as an empty string.
     */
    suspend fun send(): Any? {
        return ApiManager.instance.getMojuService().deleteArticle(
            adapter.owner.parent.listener.work.articleId,
            UserInfo.instance.userToken ?: ""
        )
    }
}
