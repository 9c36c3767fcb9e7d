package com.ixberel.moju.bean

/**
 * A push message's extras: tag (the push type), objectId and jumpToBreakPoint.
 */
class PushDataModel(val params: Map<String, String>) {
    val pushToType: String get() = params["tag"] ?: ""
    val objectId: String get() = params["objectId"] ?: ""
    val jumpToBreakPoint: String get() = params["jumpToBreakPoint"] ?: ""
}
