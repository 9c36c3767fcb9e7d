package com.ixberel.moju.bean

import app.config.TimeFormatter

/**
 * A row of the user's work list: a published work or a draft kept on the server.
 * Status 0 and 2 may be deleted; 1 and 3 are under review.
 */
data class SimpleWorkModel(
    val articleId: String = "",
    val title: String? = null,
    val addTime: Long = 0L,
    val lastUpdateTime: Long = 0L,
    val status: Int? = 0,
    val cv: Int? = 0,
    val v: Int? = 0,
    val opinion: String? = null
) {
    val lastUpdateTimeString: String get() = TimeFormatter.format(lastUpdateTime)

    /**
     * Only status 0 and 2 get labels of their own; any other status, null included, gets the third
     * label.
     */
    val briefString: String
        get() = when (status) {
            0 -> "草稿"
            2 -> "未通过"
            else -> "审核中"
        }

    /**
     * Null and empty opinions are both hidden.
     */
    fun showOpinion(): Boolean = !opinion.isNullOrEmpty()
}
