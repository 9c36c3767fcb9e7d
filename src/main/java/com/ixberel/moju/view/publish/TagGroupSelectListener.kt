package com.ixberel.moju.view.publish

import com.ixberel.moju.bean.TagModel

/**
 * Keeps the ids of every picked tag, across all groups, in the one shared list.
 */
class TagGroupSelectListener(private val activity: TagActivity, private val selectedTagIds: ArrayList<Int>) : (TagModel, Boolean) -> Unit {
    /**
     * Adding doesn't check whether the id is already there, and removing drops only the first
     * matching id.
     */
    override fun invoke(tag: TagModel, selected: Boolean) {
        if (selected) selectedTagIds.add(tag.tagId) else selectedTagIds.remove(tag.tagId)
    }
}
