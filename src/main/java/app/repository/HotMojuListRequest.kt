package app.repository

import app.api.ApiManager
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.UserInfo

/**
 * Fetches hot dialogs sized by the repository's current hot count for the signed-in user.
 */
class HotMojuListRequest(private val mojuRepository: MojuRepository) : suspend () -> ApiResponse {

    suspend fun invokeSuspend(): ApiResponse {
        val service = ApiManager.instance.getMojuService()
        return service.getHotDialogs(
            mojuRepository.getHotMojuCount(),
            UserInfo.instance.getUserId()
        )
    }

    /**
     * Lets this request be passed where a suspend function returning the response is expected.
     */
    override suspend fun invoke(): ApiResponse {
        return invokeSuspend()
    }
}
