/*
 * Searches for the given text, with null treated as empty, then posts the results to the
 * repository's dialog LiveData on the main dispatcher.
 */
package app.repository

import app.api.SearchService
import com.ixberel.moju.bean.SearchDialogInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchTask(offLineRepository: SearchRepository, searchText: String?) {
    private val text: String?
    private val offLineRepository: SearchRepository
    suspend fun execute() {
        // The result may be null and is posted unchanged.
        val searchData: List<SearchDialogInfo>? =
            SearchService.getSearchDialogs(text ?: "")
        withContext(Dispatchers.Main) {
            offLineRepository.dialogInfoLiveData.postValue(null)
            offLineRepository.dialogInfoLiveData.postValue(searchData)
        }
    }

    init {
        this.offLineRepository = offLineRepository
        text = searchText
    }
}
