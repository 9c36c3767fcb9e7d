/*
 * Pulls configuration, advertisements, push targets and server settings from configService
 * endpoints, and pushes local logs back. Each suspend function calls one endpoint through
 * ApiManager, logs the response through holder, and stores the fields in FileUtil preferences or
 * AppDatabase tables. Every function except loadEventList catches and logs its own exceptions, so
 * callers never see a failure. checkConfig compares server identifiers with the saved ones and
 * calls loadAppConfig only when they differ or are missing.
 */
package app.api

import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.EventListModel
import com.ixberel.moju.bean.PushDataModel
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.db.AppDatabase
import app.config.FileUtil
import app.config.ThemeManager
import com.google.gson.JsonObject
import org.json.JSONException
import java.util.HashMap

object DataSyncer : LoggingBase() {
    suspend fun loadAdvertisements() {
        try {
            // The requested height is 87% of the screen height, truncated by toInt: a 2000-pixel
            // screen asks for 1740.
            val result = ApiManager.instance.configService.getAdvertisementAsync(
                ThemeManager.getScreenWidth(),
                (ThemeManager.getScreenHeight() * 0.87).toInt()
            ).await()
            logInfo(holder.toJson(result))
            if (result.success) {
                // Old preferences and rows are cleared only on success. A failed or unsuccessful
                // response leaves the previous advertisements in place.
                FileUtil.clearAdvertPrefs()
                FileUtil.setAdvewUserDay(result.advewUserDay)
                AppDatabase.getInstance().configDao.clearAdvers()
                AppDatabase.getInstance().configDao.insertAdvers(result.advertisements)
            }
        } catch (e: JSONException) {
            logInfo(e.toString())
        } catch (e: Exception) {
            logInfo(e.toString())
        }
    }

    /** Whether the app config was fetched and stored. */
    suspend fun loadAppConfig(): Boolean {
        try {
            val result = ApiManager.instance.configService.getAppConfig(
                UserInfo.instance.userId,
                UserInfo.instance.userToken
            ).await()
            // A null list is stored as an empty string, and ["a","b"] is stored as "a,b". Missing
            // image limits become 0, and missing strings or ids become "".
            FileUtil.putString(
                "officialUsers",
                result.officialUsers?.joinToString(",") ?: ""
            )
            FileUtil.putInt("imageBgWidthMax", result.app?.image?.imageBgWidthMax ?: 0)
            FileUtil.putInt(
                "imageCompressionQuality",
                result.app?.image?.imageCompressionQuality ?: 0
            )
            FileUtil.putInt("imageHeadWidthMax", result.app?.image?.imageHeadWidthMax ?: 0)
            FileUtil.putInt("imageSizeLimit", result.app?.image?.imageSizeLimit ?: 0)
            FileUtil.putString("appShareUrl", result.app?.other?.appShareUrl ?: "")
            FileUtil.putString("contributeId", result.app?.other?.contributeId?.toString() ?: "")
            FileUtil.putString(
                "dialogsContributeId",
                result.app?.other?.dialogsContributeId?.toString() ?: ""
            )
            // The clear-then-insert order replaces the categories outright. A null category list
            // leaves the table empty.
            AppDatabase.getInstance().configDao.clearCategories()
            AppDatabase.getInstance().configDao.insertCategories(result.app?.categories ?: emptyList())
            AppDatabase.getInstance().configDao.clearReports()
            // Reports were already cleared above, so a null objectItems leaves no reports stored.
            // Each report gets its parent item's objectType before the insert, because the reports
            // do not carry the type on their own.
            result.app?.report?.objectItems?.let {
                for (item in it) {
                    for (report in item.reportItems) {
                        report.objectType = item.objectType
                    }
                    AppDatabase.getInstance().configDao.insertReports(item.reportItems)
                }
            }
            logInfo(result.app?.report?.objectItems?.toString() ?: "")
            // True is returned only if every write above completed. Any exception falls through to
            // return false, which checkConfig uses to decide whether to save the new identifiers.
            return true
        } catch (e: JSONException) {
            logInfo(e.toString())
        } catch (e: Exception) {
            logInfo(e.toString())
        }
        return false
    }

    suspend fun checkConfig() {
        try {
            val result = ApiManager.instance.configService.getAppConfigCheck(
                UserInfo.instance.userId,
                UserInfo.instance.userToken,
                "111"
            ).await()
            logInfo(holder.toJson(result))
            val configKey = result.appConfigIdentifier
            val userConfigKey = result.userAppConfigIdentifier
            val tempUserID = result.tempUserId
            // An empty temp user id from the server does not overwrite the one already saved.
            if (tempUserID.isNotEmpty()) {
                FileUtil.setTempUserId(result.tempUserId)
            }
            val lastConfigKey = FileUtil.getString("config_key")
            val lastUserConfigKey = FileUtil.getString("user_config_key")
            // An empty saved key also forces a fetch. A null identifier from the server is saved
            // as "", so the next check fetches the config again.
            if (lastConfigKey != configKey || lastUserConfigKey != userConfigKey || lastConfigKey.isEmpty() || lastUserConfigKey.isEmpty()) {
                // The keys are saved only once the config is stored, so a failed fetch is made
                // again at the next check.
                if (loadAppConfig()) {
                    FileUtil.putString("config_key", configKey ?: "")
                    FileUtil.putString("user_config_key", userConfigKey ?: "")
                }
            }
        } catch (e: JSONException) {
            logInfo(e.toString())
        } catch (e: Exception) {
            logInfo(e.toString())
        }
    }

    suspend fun loadEventList() : EventListModel {
        // There is no try/catch here, so errors from getEvent reach the caller, unlike in the
        // other functions.
        val result = ApiManager.instance.configService.getEvent(
            UserInfo.instance.userId
        )
        logInfo(holder.toJson(result))
        return result
    }

    suspend fun handlePushData() {
        try {
            val params = ApiManager.instance.extraParams
            // Saved params are merged into extraParams before the fingerprint request is made. If
            // nothing is saved, an empty map is merged, which adds nothing.
            params.putAll(FileUtil.getSavedParams() ?: HashMap())
            val result = ApiManager.instance.configService.getFingerPrint().await()
            logInfo(holder.toJson(result))
            if (result.success && result.values.isNotEmpty()) {
                // values holds a JSON string and is parsed into a JsonObject. A missing type or
                // objectId is sent on as "".
                val valueObj = holder.fromJson(result.values, JsonObject::class.java)
                if (valueObj != null) {
                    var type = ""
                    var objectId = ""
                    if (valueObj.has("type")) {
                        type = valueObj["type"].asString
                    }
                    if (valueObj.has("objectId")) {
                        objectId = valueObj["objectId"].asString
                    }
                    var pushParams = HashMap<String, String>()
                    pushParams["tag"] = type
                    pushParams["objectId"] = objectId
                    // This flag is always "1" for records built from fingerprint data.
                    pushParams["jumpToBreakPoint"] = "1"
                    MojuApplication.instance.pushDataRecordWithData(PushDataModel(pushParams))
                }
            }
        } catch (e: JSONException) {
            logInfo(e.toString())
        } catch (e: Exception) {
            logInfo(e.toString())
        }
    }

    suspend fun loadConfig() {
        try {
            val result = ApiManager.instance
                .configService.getServerConfig(
                    MojuApplication.channelId,
                    UserInfo.instance.userId
                )
                .await()
            logInfo(holder.toJson(result))
            FileUtil.setServerUrl(result.serverUrl)
            FileUtil.putString("android_SDK", result.androidSDK ?: "")
            // These defaults fill in any missing field: 10000 for the sub version, 3 for the alert
            // interval and 60 for compression quality. Compression quality is stored under a
            // different key from the imageCompressionQuality written by loadAppConfig.
            FileUtil.putInt("app_sub_version", result.appSubVersion ?: 10000)
            FileUtil.putString("update_url", result.updateUrl ?: "")
            FileUtil.putString("web_update_url", result.webUpdateUrl ?: "")
            FileUtil.putInt("update_type", result.updateType ?: 0)
            FileUtil.putString("update_desc", result.updateDesc ?: "")
            FileUtil.putInt("alerts_interval", result.alertsInterval ?: 3)
            FileUtil.putInt(
                "image_compression_quality",
                result.imageCompressionQuality ?: 60
            )
        } catch (e: JSONException) {
            logInfo(e.toString())
        } catch (e: Exception) {
            logInfo(e.toString())
        }
    }

    suspend fun uploadLogs() {
        try {
            val logs = AppDatabase.getInstance().logDao.getAllLogs()
            var logContent = ""
            for (log in logs) {
                logInfo(log.content)
                // Log contents are joined with no separator, so "a" and "b" are posted as "ab".
                logContent += log.content
            }
            val userId = UserInfo.instance.userId
            ApiManager.instance.configService.postLog(logContent, userId)
            // Logs are cleared only after postLog returns without throwing. If the post throws,
            // the logs stay for the next upload.
            AppDatabase.getInstance().logDao.clearLogs()
        } catch (e: JSONException) {
            logInfo(e.toString())
        } catch (e: Exception) {
            logInfo(e.toString())
        }
    }
}
