/*
 * Exposes the search endpoints as suspend calls that turn exceptions into an empty result. The
 * list fetches copy results only from responses marked successful. The dialog search also logs the
 * response and sends an analytics event.
 */
package app.api

import com.ixberel.moju.bean.HotSearchListModel
import com.ixberel.moju.bean.HotSearchModel
import com.ixberel.moju.bean.SearchCompleteListModel
import com.ixberel.moju.bean.SearchCompleteModel
import com.ixberel.moju.bean.SearchDialogInfo
import com.ixberel.moju.bean.SearchResultModel

import app.config.Analytics

object SearchService : LoggingBase() {
    suspend fun getHotSearches(): java.util.ArrayList<HotSearchModel>? {
        var arrayList = java.util.ArrayList<HotSearchModel>()
        var resultModel: HotSearchListModel? = null
        try {
            // A null searchService or a null await result leaves resultModel null, which produces
            // an empty list below.
            resultModel = ApiManager.instance.searchService?.getHotSearch()?.await()
        } catch (e: Exception) {
            return arrayList
        }
        try {
            if (resultModel != null && resultModel.success) {
                // A successful response with null results throws here, and the exception is
                // swallowed, so the list stays empty.
                arrayList.addAll(resultModel.results!!)
            }
        } catch (e: Exception) {
        }
        return arrayList
    }

    suspend fun getSearchComplete(keyword: String): java.util.ArrayList<SearchCompleteModel>? {
        var arrayList = java.util.ArrayList<SearchCompleteModel>()
        var resultModel: SearchCompleteListModel? = null
        try {
            resultModel = ApiManager.instance.searchService?.getSearchComplete(keyword)?.await()
        } catch (e: Exception) {
            return arrayList
        }
        try {
            if (resultModel != null && resultModel.success) {
                arrayList.addAll(resultModel.dialogs!!)
            }

            logInfo(arrayList.toString())
        } catch (e: Exception) {
        }
        return arrayList
    }

    suspend fun getSearchDialogs(keyword: String): List<SearchDialogInfo>? {
        try {
            logInfo(keyword)
            var result = ApiManager.instance.searchService!!.doSearch(keyword).await()

            logInfo(holder.toJson(result).toString())
            // The event payload is the keyword and the dialog count joined by a comma, for example
            // "cat,3".
            Analytics.RouteLogger("21137", keyword + "," + result.searchDialogList.size)
            if (result.success)
                return result.searchDialogList
        } catch (e: Exception) {
        }
        // This is reached when the response is not successful and after any exception, including a
        // null searchService hitting the !! above.
        return listOf()
    }
}
