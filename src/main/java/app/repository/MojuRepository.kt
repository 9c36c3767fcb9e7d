/*
 * Exposes moju lists to callers as LiveData read from the shared database DAO, and fetches pages
 * from the remote service by passing each non-null safeApiCall result to apiCall with a handler
 * object that is given this repository. The public page counters are state shared between the load
 * methods and those handlers. Refresh methods set a counter to 0 before requesting. Load methods
 * set it from the size of the list currently held, so a load starts after what is shown. downloads
 * and history are fetched from the DAO on first read and then cached.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiManager
import app.config.AppSettings
import app.databinding.apiCall
import app.databinding.safeApiCall
import com.ixberel.moju.bean.DownloadModel
import com.ixberel.moju.bean.FavoriteModel
import com.ixberel.moju.bean.HistoryModel
import com.ixberel.moju.bean.HotMojuModel
import com.ixberel.moju.bean.NewMojuModel
import com.ixberel.moju.bean.SimpleWorkModel
import com.ixberel.moju.db.AppDatabase

/**
 * 魔剧数据仓库
 * 
 * 提供魔剧相关数据的统一访问入口
 * 实现数据层面的逻辑，管理数据源和缓存策略
 */
class MojuRepository {
    
    /** 魔剧数据访问对象 */
    var dao = AppDatabase.getInstance().mojuDao
    
    /** 热门魔剧数据 */
    var hotMojus: LiveData<List<HotMojuModel>>? = dao.getHotMojus()
    
    /** 最新魔剧数据 */
    var newMojus: LiveData<List<NewMojuModel>>? = dao.getNewMojus()
    
    /** 下载历史记录 */
    var downloads: LiveData<List<DownloadModel>>?
        get() = DownloadsData ?: dao.getDownloads().also { DownloadsData = it }
        set(value) { DownloadsData = value }
    /**
     * Backing cache for downloads: it is null until the first read, and after that the getter
     * returns the same LiveData. Setting null makes the next read query the DAO again.
     */
    private var DownloadsData: LiveData<List<DownloadModel>>? = null
    
    /** 收藏的魔剧列表 */
    var favorites: LiveData<List<FavoriteModel>>? = null
    
    /** 浏览历史记录 */
    var history: LiveData<List<HistoryModel>>?
        get() = historyData ?: dao.getRecentHistory().also { historyData = it }
        set(value) { historyData = value }
    /**
     * Same lazy cache for history, filled from getRecentHistory on first read.
     */
    private var historyData: LiveData<List<HistoryModel>>? = null
    
    /** 作品列表 */
    var workList = MutableLiveData<List<SimpleWorkModel>>()
    
    // 分页加载的位置
    var hotMojuCount = 0
    var newMojuCount = 0
    var favoriteCount = 0
    var workCount = 0
    
    /**
     * 刷新最新魔剧列表
     */
    suspend fun refreshNewMojuList() {
        // Re-obtains the DAO LiveData when a caller has set newMojus to null.
        if (newMojus == null)
            newMojus = dao.getNewMojus()
        
        // Offset 0 asks for the first page, whereas loadNewMojuList uses the current size.
        newMojuCount = 0
        val result = safeApiCall { NewMojuListCall(this)() }
        result?.let { model ->
            apiCall(model, { }, NewMojuListCallback(this, model))
        }
    }
    
    /**
     * 加载热门魔剧列表
     */
    suspend fun loadHotMojuList() {
        // A null value, from either a null field or a LiveData that has not yet delivered, returns
        // without a request. An empty but present list still loads, at offset 0.
        if(hotMojus?.value ==null) {
            return
        }
        // With 30 hot items held, the next request starts at offset 30.
        hotMojuCount = hotMojus?.value?.size ?: 0
        val result = safeApiCall(HotMojuListRequest(this))
        result?.let { model ->
            apiCall(model, { }, HotMojuListCallback(this, model)::onResponse)
        }
    }
    
    /**
     * 加载更多最新魔剧
     */
    suspend fun loadNewMojuList() {
        // Unlike the hot list, a missing value does not stop the load: the offset falls back to 0,
        // the same as a refresh.
        newMojuCount = newMojus?.value?.size ?: 0
        val result = safeApiCall { NewMojuListCall(this)() }
        result?.let { model ->
            apiCall(model, { }, NewMojuListCallback(this, model))
        }
    }
    
    /**
     * 加载作品列表
     */
    suspend fun loadWorkList() {
        // The handler gets a separate copy of the current items rather than the LiveData's own
        // list.
        val oldList = ArrayList<SimpleWorkModel>()
        workList.value?.let { oldList.addAll(it) }
        val result = safeApiCall {
            ApiManager.instance.mojuService.getWorkDialogs(AppSettings.userToken, null, workCount, 0)
        }
        result?.let { model ->
            // The handler appends the page and sets workCount to the rows held, the next page's
            // offset; a failed call keeps the offset.
            apiCall(model, { }, WorkListResponseHandler(this, model, oldList))
        }
    }
    
    /**
     * 刷新作品列表
     */
    suspend fun refreshWorkList() {
        // Starts from an empty list and resets workCount before the request, so the call asks for
        // offset 0 and the result holds only the first page.
        val newList = ArrayList<SimpleWorkModel>()
        workCount = 0
        val result = safeApiCall {
            ApiManager.instance.mojuService.getWorkDialogs(AppSettings.userToken, null, workCount, 0)
        }
        result?.let { model ->
            apiCall(model, { }, WorkListResponseHandler(this, model, newList))
        }
    }
    
    /**
     * 加载收藏列表
     */
    suspend fun loadFavoriteList() {
        if (favorites == null) {
            favorites = dao.getFavorites()
        }
        // The offset is the number of favourites shown; a freshly obtained DAO LiveData has no
        // value yet, so the first request uses offset 0.
        favoriteCount = favorites?.value?.size ?: 0
        
        val result = safeApiCall { LoadFavoriteListCoroutine(this)() }
        result?.let { model ->
            apiCall(model, { }, FavoriteListCallback(this, model))
        }
    }
    
    /**
     * 删除收藏
     * 
     * @param favorite 要删除的收藏模型
     */
    suspend fun deleteFavorite(favorite: FavoriteModel) {
        // Here DeleteFailureReporter is passed as the failure handler, where the other calls pass
        // an empty lambda. A null result skips apiCall entirely.
        val result = safeApiCall { DeleteFavoriteRequest(favorite)() }
        result?.let { response ->
            apiCall(response, DeleteFailureReporter, DeleteFavoriteCallback(this, favorite))
        }
    }
}
