/*
 * Posts a work as a draft through the publish service. A missing title or content becomes an empty
 * string, the fifth argument is always empty, and the application's channel id is sent. The result
 * is a DraftListModel or null.
 */
package app.repository

import app.api.ApiManager
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.DraftListModel
import com.ixberel.moju.bean.WorkModel

suspend fun postDraftRequest(type: Int, draft: WorkModel): DraftListModel? =
    ApiManager.instance.publishService.postDialog(
        type,
        draft.title ?: "",
        draft.articleContent ?: "",
        draft.categoryId,
        "",
        MojuApplication.channelId,
        draft.homePageImage
    )
