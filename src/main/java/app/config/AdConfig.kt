package app.config

import android.content.Context
import android.content.SharedPreferences
import com.ixberel.moju.MojuApplication
import java.util.concurrent.TimeUnit

/**
 * The splash ad counters and the settings the ad rules read, with the other stored values, in
 * FileUtil's preferences.
 */
object AdConfig {
    private const val KEY_SHOW_COUNT = "splashShowCount"
    private const val KEY_REQUEST_COUNT = "splashRequestCount"
    private const val KEY_ACTUAL_FILL_RATE = "actualFillRate"
    private const val KEY_TARGET_FILL_RATE = "targetFillRate"
    private const val KEY_FIRST_LAUNCH = "firstLaunchTime"
    private const val KEY_SEARCH_HISTORY = "searchHistory"
    private const val KEY_ARTICLE_INDEX = "articleIndex_"

    const val KEY_NOTICE = "noticeOpen"
    const val KEY_LIKE_NOTICE = "likeNoticeOpen"
    const val KEY_COMMENT_NOTICE = "commentNoticeOpen"
    const val KEY_REPLY_NOTICE = "replyNoticeOpen"

    private val prefs get() = FileUtil.prefs

    fun isNoticeOpen() = prefs.getBoolean(KEY_NOTICE, true)

    fun isLikeNoticeOpen() = prefs.getBoolean(KEY_LIKE_NOTICE, true)

    fun isCommentNoticeOpen() = prefs.getBoolean(KEY_COMMENT_NOTICE, true)

    fun isReplyNoticeOpen() = prefs.getBoolean(KEY_REPLY_NOTICE, true)

    fun getString(key: String): String = FileUtil.getString(key)

    fun getPreferences(name: String): SharedPreferences? =
        MojuApplication.context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getSplashShowCount() = prefs.getInt(KEY_SHOW_COUNT, 0)

    fun setSplashShowCount(count: Int) = prefs.edit().putInt(KEY_SHOW_COUNT, count).apply()

    fun getSplashRequestCount() = prefs.getInt(KEY_REQUEST_COUNT, 0)

    fun setSplashRequestCount(count: Int) = prefs.edit().putInt(KEY_REQUEST_COUNT, count).apply()

    fun getActualFillRate() = prefs.getFloat(KEY_ACTUAL_FILL_RATE, 0f)

    fun setActualFillRate(rate: Float) = prefs.edit().putFloat(KEY_ACTUAL_FILL_RATE, rate).apply()

    /** The share of splash requests that may show an ad; all of them unless set. */
    fun getTargetFillRate() = prefs.getFloat(KEY_TARGET_FILL_RATE, 1f)

    fun getAdDisplayCount(adId: String) = prefs.getInt(FileUtil.AD_COUNT_PREFIX + adId, 0)

    fun setAdDisplayCount(adId: String, count: Int) =
        prefs.edit().putInt(FileUtil.AD_COUNT_PREFIX + adId, count).apply()

    /** The days a new user goes without splash ads (sent with the ads). */
    fun getNewUserDays() = prefs.getInt(FileUtil.KEY_NEW_USER_DAYS, 0)

    fun isNewUserLimitEnabled() = getNewUserDays() > 0

    /** Whole days since the app was first launched; the first call marks the first launch. */
    fun getLaunchDays(): Int {
        var first = prefs.getLong(KEY_FIRST_LAUNCH, 0L)
        val now = System.currentTimeMillis()
        if (first == 0L) {
            first = now
            prefs.edit().putLong(KEY_FIRST_LAUNCH, first).apply()
        }
        return TimeUnit.MILLISECONDS.toDays(now - first).toInt()
    }

    /** A work's content type, or -1 while it is not known here. */
    fun getArticleIndex(articleId: String) = prefs.getInt(KEY_ARTICLE_INDEX + articleId, -1)

    fun setArticleIndex(articleId: String, contentType: Int) =
        prefs.edit().putInt(KEY_ARTICLE_INDEX + articleId, contentType).apply()

    /** The keywords searched, newest first, comma separated. */
    fun getSearchHistory(): String = prefs.getString(KEY_SEARCH_HISTORY, "") ?: ""

    fun setSearchHistory(history: String) = prefs.edit().putString(KEY_SEARCH_HISTORY, history).apply()
}
