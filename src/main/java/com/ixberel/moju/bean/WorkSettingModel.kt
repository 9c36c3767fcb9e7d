package com.ixberel.moju.bean

/**
 * What a work may be published under: the categories and the tag groups.
 */
data class WorkSettingModel(
    val categories: List<PublishCategory> = emptyList(),
    val tags: List<TagGroup> = emptyList()
) : ApiResponse()
