package app.repository

import app.api.SearchService
import com.ixberel.moju.bean.SearchCompleteModel

/**
 * Fetches the titles that complete a keyword and hands them to the repository.
 */
internal class SearchCompleteListLoader(val offLineRepository: SearchRepository, private val keyword: String) {
    private val list = ArrayList<SearchCompleteModel>()

    fun getList() = list

    suspend fun run() {
        // A null result adds nothing, and the update below still runs on the earlier entries.
        list.addAll(SearchService.getSearchComplete(keyword).orEmpty())
        CompleteListUpdate(this).execute()
    }
}
