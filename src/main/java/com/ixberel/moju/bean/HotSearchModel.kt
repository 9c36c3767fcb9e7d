package com.ixberel.moju.bean

/**
 * A hot keyword; index is its rank.
 */
data class HotSearchModel(val title: String = "", val desc: String? = null, val index: Int = 0)
