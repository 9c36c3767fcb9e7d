package com.ixberel.moju.bean

/**
 * A work title offered while the keyword is being typed.
 */
data class SearchCompleteModel(val articleId: String = "", val title: String = "")
