/*
 * Holds search LiveData and starts background loads that fill it. Each load runs in a fresh
 * IO-dispatcher coroutine scope, and results reach observers through these LiveData fields.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.api.SearchService
import com.ixberel.moju.bean.HotSearchModel
import com.ixberel.moju.bean.SearchCompleteModel
import com.ixberel.moju.bean.SearchDialogInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchRepository {
    var hotSearchLiveData = MutableLiveData<ArrayList<HotSearchModel>>(ArrayList())
    var completeListLiveData = MutableLiveData<ArrayList<SearchCompleteModel>>(ArrayList())
    var dialogInfoLiveData = MutableLiveData<List<SearchDialogInfo>>(listOf())


    fun search(keyword: String) {
        CoroutineScope(Dispatchers.IO).launch { SearchTask(this@SearchRepository, keyword).execute() }
    }

    /**
     * Must run on the main thread, because LiveData.value is set directly before the background
     * load starts.
     */
    fun loadHotSearchMojuList() {
        val hotSearches = ArrayList<HotSearchModel>()
        // Observers first get this empty list; the same instance is filled later and set again.
        hotSearchLiveData.value = hotSearches
        CoroutineScope(Dispatchers.IO).launch {
            // orEmpty makes a null service result add nothing, so the list stays empty.
            hotSearches.addAll(SearchService.getHotSearches().orEmpty())
            withContext(Dispatchers.Main) {
                // The list instance is unchanged, so reset to null first to make observers fire
                hotSearchLiveData.value = null
                hotSearchLiveData.value = hotSearches
            }
        }
    }

    fun getSearchCompleteList(keyword: String) {
        // Clears old suggestions at once, before the new keyword's load begins.
        completeListLiveData.value = ArrayList()
        CoroutineScope(Dispatchers.IO).launch {
            // A new list is posted, so observers see a new value.
            SearchCompleteListLoader(this@SearchRepository, keyword).run()
        }
    }


}
