package app.repository

import com.ixberel.moju.bean.HotMojuListModel
import app.api.ApiManager
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.UserInfo

/**
 * A suspending callable that asks the moju service for hot dialogs, requesting the repository's
 * current hotMojuCount entries for the current UserInfo user id. run does the request, and invoke
 * only delegates to it, so it can be passed wherever a suspend () -> HotMojuListModel? is
 * expected.
 */
class HotMojuListRequest(private val mojuRepository: MojuRepository) : suspend () -> HotMojuListModel? {

    suspend fun run(): HotMojuListModel? {
        val service = ApiManager.instance.mojuService
        return service.getHotDialogs(
            mojuRepository.hotMojuCount,
            UserInfo.instance.userId
        )
    }

    override suspend fun invoke(): HotMojuListModel? {
        return run()
    }
}
