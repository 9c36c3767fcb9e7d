package com.ixberel.moju.bean

/**
 * A push message's extras: tag (the push type), objectId (the work or message it points at) and
 * jumpToBreakPoint.
 */
class PushDataModel(val params: Map<String, String>) {
    /**
     * A missing or non-numeric tag gives -1; objectId gives 0 in the same case.
     */
    val pushToType: Int get() = params["tag"]?.toIntOrNull() ?: -1
    val objectId: Int get() = params["objectId"]?.toIntOrNull() ?: 0
    val jumpToBreakPoint: String get() = params["jumpToBreakPoint"] ?: ""

    override fun toString() = "PushDataModel($params)"
}
