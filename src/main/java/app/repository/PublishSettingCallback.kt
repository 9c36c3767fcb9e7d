/*
 * Replaces the locally stored categories, tag groups and tags with those from a fetched
 * WorkSettingModel, then passes the same settings to the caller's callback.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.WorkSettingModel
import kotlin.coroutines.Continuation

class PublishSettingCallback(
    private val repository: WorkRepository,
    private val settings: WorkSettingModel,
    private val callback: (WorkSettingModel) -> Unit
) : (ApiResponse) -> Unit {

    override fun invoke(response: ApiResponse) {
        val dao = repository.draftDao
        // All three tables are cleared before inserting, so the stored data matches the response
        // rather than merging with earlier entries.
        dao.clearCategories()
        dao.clearTags()
        dao.clearTagGroups()
        dao.insertCategories(settings.categories)
        dao.insertTagGroups(settings.tags)
        // Tags are inserted group by group, so two groups mean two insertTags calls.
        settings.tags.forEach { dao.insertTags(it.tags) }

        callback(settings)
    }

}
