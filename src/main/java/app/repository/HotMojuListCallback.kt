/*
 * Stores a received hot-script list through the repository's dao, then records how many items the
 * repository's hotMojus LiveData currently holds.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.HotMojuListModel

/**
 * ==========接收列表响应，写入剧本数据并记录列表数量==========
 *
 * 1. ==========通过仓库写入剧本列表==========
 * 2. ==========用列表LiveData的当前数量更新仓库计数==========
 */
internal class HotMojuListCallback(
    /** 剧本仓库 */
    private val repository: MojuRepository,
    /** 列表数据 */
    private val model: HotMojuListModel
) {

    fun onResponse(result: ApiResponse) {
        repository.dao.insertHotMojus(model.dialogs)
        // A null LiveData or null value gives 0; a held list of 20 items gives 20.
        val count = repository.hotMojus?.value?.size ?: 0
        repository.hotMojuCount = count
    }
}
