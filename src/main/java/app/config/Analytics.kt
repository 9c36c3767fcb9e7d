package app.config

import com.ixberel.moju.bean.LogModel
import com.ixberel.moju.db.AppDatabase

/**
 * The app's route log: each event is kept in server_log until DataSyncer uploads the lot.
 */
object Analytics {
    object RouteLogger {
        operator fun invoke(code: String, payload: String, path: String = "") {
            AppDatabase.getInstance().logDao.insertLog(
                LogModel(System.currentTimeMillis(), "$code,$payload,$path\n")
            )
        }
    }
}
