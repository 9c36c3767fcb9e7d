/*
 * Room access to cached report items, advertisements and categories. Each table has a bulk insert
 * that overwrites rows with a matching key, a full read and a clear.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixberel.moju.bean.AdvertisementModel
import com.ixberel.moju.bean.CategoryModel
import com.ixberel.moju.bean.ReportItem

@Dao
interface ReportDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReports(reports: List<ReportItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdvers(advers: List<AdvertisementModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(categories: List<CategoryModel>)

    /**
     * Filters on objectType; a type with no rows gives an empty list, not an error.
     */
    @Query("SELECT * FROM report WHERE objectType = :type;")
    fun getReportsByType(type: Int): List<ReportItem>

    @Query("SELECT * FROM adver;")
    fun getAllAdvers(): List<AdvertisementModel>

    @Query("SELECT * FROM category;")
    fun getAllCategories(): List<CategoryModel>

    @Query("DELETE FROM report;")
    fun clearReports()

    @Query("DELETE FROM adver;")
    fun clearAdvers()

    @Query("DELETE FROM category;")
    fun clearCategories()
}
