/*
 * Room access for cached hot and new lists, user works, favorites, history and downloads. Every
 * insert replaces any row whose primary key already exists, so re-inserting a fetched list
 * refreshes it in place, and the clear queries let a caller empty a table before reloading it.
 * Queries that return LiveData re-emit whenever their table changes. Plain return types run once
 * and block, and Room by default rejects them on the main thread.
 */
package app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixberel.moju.bean.DownloadModel
import com.ixberel.moju.bean.FavoriteModel
import com.ixberel.moju.bean.HistoryModel
import com.ixberel.moju.bean.HotMojuModel
import com.ixberel.moju.bean.NewMojuModel
import com.ixberel.moju.bean.WorkModel

@Dao
interface MojuDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHotMojus(list: List<HotMojuModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewMojus(list: List<NewMojuModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHotMoju(hotMoju: HotMojuModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWork(work:WorkModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorks(works:List<WorkModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history:HistoryModel)

    @Delete
    fun deleteFavorite(favorite:FavoriteModel)

    @Delete
    fun deleteHistory(history:HistoryModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorites(favorites:List<FavoriteModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownload(download: DownloadModel)

    @Delete
    fun deleteDownload(download: DownloadModel)


    @Query("SELECT * FROM hot_moju ORDER BY id;")
    fun getHotMojus(): LiveData<List<HotMojuModel>>

    @Query("SELECT * FROM new_moju ORDER BY finalizedTime DESC;")
    fun getNewMojus(): LiveData<List<NewMojuModel>>

    @Query("SELECT * FROM moju_favorite;")
    fun getFavorites(): LiveData<List<FavoriteModel>>

    /**
     * Only rows with downloadType 1 are listed, but countDownloads counts every row, so the two
     * numbers can differ.
     */
    @Query("SELECT * FROM download WHERE downloadType = 1 ORDER BY addTime;")
    fun getDownloads(): LiveData<List<DownloadModel>>

    /**
     * If several history rows share this articleId, only one contentType comes back.
     */
    @Query("SELECT contentType FROM history WHERE articleId = :articleId")
    fun getHistoryContentType(articleId: String): Int

    @Query("SELECT * FROM moju_work ORDER BY lastUpdateTime DESC;")
    fun getWorks(): LiveData<List<WorkModel>>

    /**
     * Returns null when no work has this articleId; articleId is the table's primary key in the
     * migration schema, so at most one row matches.
     */
    @Query("SELECT * FROM moju_work WHERE articleId = :articleId")
    fun getWorkByArticleId(articleId: String): WorkModel?

    @Query("SELECT count(*) FROM history;")
    fun countHistory(): Int

    @Query("SELECT count(*) FROM download;")
    fun countDownloads(): Int

    @Query("SELECT * FROM history ORDER BY addTime DESC;")
    fun getRecentHistory(): LiveData<List<HistoryModel>>

    /**
     * Unordered and read once, unlike the observable getRecentHistory.
     */
    @Query("SELECT * FROM history;")
    fun getAllHistory(): List<HistoryModel>

    /**
     * Same query as getWorks, but returns a single list instead of one that updates.
     */
    @Query("SELECT * FROM moju_work ORDER BY lastUpdateTime DESC;")
    fun getAllWorks(): List<WorkModel>

    /**
     * addTime is not the primary key, so several works may match; this returns one of them, while
     * deleteWorkByAddTime removes all of them.
     */
    @Query("SELECT * FROM moju_work WHERE addTime = :addTime")
    fun getWorkByAddTime(addTime: Long): WorkModel?

    @Query("DELETE FROM new_moju;")
    fun clearNewMojus()

    @Query("DELETE FROM hot_moju;")
    fun clearHotMojus()

    @Query("DELETE FROM moju_work")
    fun clearWorks()

    @Query("DELETE FROM moju_favorite")
    fun clearFavorites()

    @Query("DELETE FROM moju_work WHERE addTime = :addTime")
    fun deleteWorkByAddTime(addTime: Long)
}
