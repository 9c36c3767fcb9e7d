/*
 * Gives subclasses debug-only logging. A message goes to Logcat under the AnkoLogger tag only when
 * debugMode is on and that level is loggable, and a null message prints as "null".
 */
package app.api

import android.util.Log
import com.ixberel.moju.MojuApplication
import org.jetbrains.anko.AnkoLogger
import com.google.gson.Gson

open class LoggingBase: AnkoLogger {
    val holder = Gson()

    fun logInfo(message: String?){
        if (MojuApplication.debugMode){
            val tag = loggerTag
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, message ?: "null")
            }
        }
    }

    fun logError(message: String?){
        if (MojuApplication.debugMode){
            val tag = loggerTag
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, message ?: "null")
            }
        }
    }

}
