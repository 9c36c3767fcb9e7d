package app.config

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaScannerConnection
import android.provider.MediaStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.UserInfo

/**
 * The app's stored settings and the saved user, in one preferences file that AdConfig reads too.
 */
object FileUtil {
    private const val PREFS = "moju_config"
    private const val KEY_USER = "userInfo"
    private const val KEY_TEMP_USER_ID = "tempUserId"
    private const val KEY_SERVER_URL = "serverUrl"
    private const val KEY_SAVED_PARAMS = "savedParams"
    const val KEY_TOKEN = "userToken"
    private const val KEY_LOCAL_JSON = "localJson"
    const val KEY_NEW_USER_DAYS = "advewUserDay"
    const val AD_COUNT_PREFIX = "adDisplayCount_"
    const val KEY_UNREAD = "unread_"

    val prefs: SharedPreferences
        get() = MojuApplication.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val gson = Gson()

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    /** The id the server gave this install before login. */
    fun getLocalUserId(): String = getString(KEY_TEMP_USER_ID)

    /** A downloaded work's text, kept under "article_" and its id. */
    fun getArticle(articleId: String): String = getString("article_$articleId")

    /** Where a draft's image was saved, by the key the editor gave it. */
    fun saveUrl(key: String, path: String) = putString("draftImage_$key", path)

    fun getDraftImagePath(key: String): String = getString("draftImage_$key")

    /** The work the reader opens from the local JSON (offline type 2). */
    fun saveLocalJson(json: String) = putString(KEY_LOCAL_JSON, json)

    fun getLocalJson(): String = getString(KEY_LOCAL_JSON)

    /** Lets the media scanner see a saved picture. */
    fun scanFile(path: String) {
        MediaScannerConnection.scanFile(MojuApplication.context, arrayOf(path), null, null)
    }

    /** Puts a saved picture into the gallery under [title]. */
    fun addToGallery(title: String, path: String) {
        MediaStore.Images.Media.insertImage(MojuApplication.context.contentResolver, android.graphics.BitmapFactory.decodeFile(path), title, null)
    }

    fun saveToken(token: String) = putString(KEY_TOKEN, token)

    fun messageCount(): Int = getInt(KEY_UNREAD + 0)

    fun setTempUserId(id: String) = putString(KEY_TEMP_USER_ID, id)

    fun setServerUrl(url: String) = putString(KEY_SERVER_URL, url)

    fun setAdvewUserDay(days: Int) = putInt(KEY_NEW_USER_DAYS, days)

    /** Forgets how often each ad was shown. */
    fun clearAdvertPrefs() {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(AD_COUNT_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    fun getSavedParams(): HashMap<String, String>? {
        val json = prefs.getString(KEY_SAVED_PARAMS, null) ?: return null
        return gson.fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type)
    }

    /** The saved user, or a logged-out one. */
    fun load(): UserInfo {
        val json = prefs.getString(KEY_USER, null) ?: return UserInfo()
        return gson.fromJson(json, UserInfo::class.java) ?: UserInfo()
    }

    fun save(userInfo: UserInfo) = prefs.edit().putString(KEY_USER, gson.toJson(userInfo)).apply()
}
