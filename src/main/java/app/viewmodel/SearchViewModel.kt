/*
 * Forwards search input to a SearchRepository that each instance creates for itself, and exposes
 * that repository's suggestion, hot-search and dialog-info LiveData for observers. Every property
 * is read from the repository again on each access, and the actions are direct calls with no
 * coroutine scope here.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.repository.SearchRepository
import androidx.lifecycle.ViewModel
import com.ixberel.moju.bean.HotSearchModel
import com.ixberel.moju.bean.SearchCompleteModel
import com.ixberel.moju.bean.SearchDialogInfo
import java.util.ArrayList

class SearchViewModel : ViewModel() {

    val repository = SearchRepository()
    fun search(keyword: String) {
        repository.search(keyword)
    }

    val completeSuggestions: LiveData<ArrayList<SearchCompleteModel>>?
        get() {
            return repository.completeListLiveData
        }

    val hotSearches: LiveData<ArrayList<HotSearchModel>>?
        get() {
            return repository.hotSearchLiveData
        }

    /**
     * This property is typed non-null, unlike the two list properties above, so observers need no
     * null check on it.
     */
    val dialogInfo: LiveData<List<SearchDialogInfo>>
        get() = repository.dialogInfoLiveData

    fun removeKeyword(keyword: String) {
        repository.getSearchCompleteList(keyword)
    }

    fun clearHistory() {
        repository.loadHotSearchMojuList()
    }

}
