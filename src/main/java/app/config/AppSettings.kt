package app.config

import app.config.device.DeviceInfo

/**
 * The logged-in session as requests need it.
 */
object AppSettings {
    val userToken: String
        get() = FileUtil.getString(FileUtil.KEY_TOKEN)

    fun getDeviceId(): String = DeviceInfo.getDeviceId()
}
