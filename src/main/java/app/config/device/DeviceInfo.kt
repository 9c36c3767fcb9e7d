package app.config.device

import app.config.AppInfo
import app.config.FileUtil
import java.security.MessageDigest
import java.util.UUID

/**
 * This install's id, request ids, and the rqid that signs a request's parameters.
 */
object DeviceInfo {
    private const val KEY_DEVICE_ID = "deviceId"

    /** Made once per install and kept. */
    fun getDeviceId(): String {
        val saved = FileUtil.getString(KEY_DEVICE_ID)
        // An empty saved value counts as no id, so a fresh one is made and stored.
        if (saved.isNotEmpty()) return saved
        // With the dashes removed, the 36-character uuid becomes 32 hex characters.
        val id = UUID.randomUUID().toString().replace("-", "")
        FileUtil.putString(KEY_DEVICE_ID, id)
        return id
    }

    fun getRequestId(): String = UUID.randomUUID().toString()

    /** MD5 of the parameters sorted by name as name=value&…, followed by the app key. */
    fun getRqid(params: Map<String, String>): String {
        // Sorting by key makes the text independent of map order, for example {b=2, a=1} gives
        // a=1&b=2 followed by the app key.
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } +
                AppInfo.getInstance().appKey
        // Kotlin's toByteArray uses UTF-8; the 16 digest bytes become 32 lowercase hex digits.
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
