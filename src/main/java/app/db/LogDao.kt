/*
 * Room access for the server_log table: inserts that overwrite rows whose key already exists, a
 * full read in insertTime order, and a wipe.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixberel.moju.bean.LogModel

@Dao
interface LogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLogs(logs: List<LogModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLog(log: LogModel)

    @Query("SELECT * FROM server_log ORDER BY insertTime;")
    fun getAllLogs(): List<LogModel>

    @Query("DELETE FROM server_log;")
    fun clearLogs()
}
