package app.config

import app.config.device.DeviceInfo
import com.ixberel.moju.bean.UserInfo

/**
 * The logged-in session as requests need it.
 */
object AppSettings {
    val userToken: String
        get() = FileUtil.getString(FileUtil.KEY_TOKEN)

    fun getDeviceId(): String = DeviceInfo.getDeviceId()

    fun saveUserInfo(userInfo: UserInfo) = FileUtil.save(userInfo)

    fun saveLoginToken(token: String) = FileUtil.saveToken(token)

    /** Slot 0 is the message screen's count, read by FileUtil.messageCount. */
    fun clearUnread(slot: Int) = FileUtil.putInt(FileUtil.KEY_UNREAD + slot, 0)

    // Each switch of the notice settings screen is read back by AdConfig under the same key.
    fun setNoticeEnabled(open: Boolean) = FileUtil.prefs.edit().putBoolean(AdConfig.KEY_NOTICE, open).apply()

    fun setPushEnabled(open: Boolean) = FileUtil.prefs.edit().putBoolean(AdConfig.KEY_LIKE_NOTICE, open).apply()

    fun setVibrateEnabled(open: Boolean) = FileUtil.prefs.edit().putBoolean(AdConfig.KEY_COMMENT_NOTICE, open).apply()

    fun setRingEnabled(open: Boolean) = FileUtil.prefs.edit().putBoolean(AdConfig.KEY_REPLY_NOTICE, open).apply()
}
