package app.api

import com.ixberel.moju.bean.HotSearchListModel
import com.ixberel.moju.bean.SearchCompleteListModel
import com.ixberel.moju.bean.SearchResultModel
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t
import kotlinx.coroutines.Deferred

/**
 * Search calls return Deferred results that the caller must await.
 */
interface SearchApi {

    @f_2("/searches/hottags")
    fun getHotSearch(): Deferred<HotSearchListModel>

    @f_2("/dialogs/searches/autocomplete")
    fun getSearchComplete(@t("q") keyword: String): Deferred<SearchCompleteListModel>

    @f_2("/dialogs/searches")
    fun doSearch(@t("q") keyword: String,
                 @t("userId") userId: String = ""): Deferred<SearchResultModel>

}
