/*
 * Declares the search endpoints for hot tags, autocomplete suggestions for a keyword, and full
 * search results. Each returns a Deferred that the caller awaits.
 */
package app.api

import com.ixberel.moju.bean.HotSearchListModel
import com.ixberel.moju.bean.SearchCompleteListModel
import com.ixberel.moju.bean.SearchResultModel
import retrofit2.http.GET
import retrofit2.http.Query
import kotlinx.coroutines.Deferred

interface SearchApi {

    @GET("/searches/hottags")
    fun getHotSearch(): Deferred<HotSearchListModel>

    @GET("/dialogs/searches/autocomplete")
    fun getSearchComplete(@Query("q") keyword: String): Deferred<SearchCompleteListModel>

    /**
     * userId defaults to an empty string, which is still sent as a valueless userId parameter,
     * unlike null.
     */
    @GET("/dialogs/searches")
    fun doSearch(@Query("q") keyword: String,
                 @Query("userId") userId: String = ""): Deferred<SearchResultModel>

}
