/*
 * Requests new dialogs using the repository's current newMojuCount and the user's id.
 */
package app.repository

import app.api.ApiManager
import com.ixberel.moju.bean.UserInfo

class NewMojuListCall(private val repository: MojuRepository) {
    suspend operator fun invoke() =
        ApiManager.instance.mojuService.getNewDialogs(repository.newMojuCount, UserInfo.instance.userId)
}
