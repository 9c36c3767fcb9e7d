package com.ixberel.moju.view.publish

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.ixberel.moju.bean.TagModel
import org.jetbrains.anko.dip

/**
 * A titled group of tags to pick from: with single set, picking a tag drops the group's other
 * choice; otherwise each tag toggles on its own. Every change goes to the select listener.
 */
class TagGroupLayout(context: Context) : LinearLayout(context) {

    private val title = TextView(context)
    private val tagArea = ChipGroup(context)
    private var tags: List<TagModel> = listOf()
    private var onSelect: (TagModel, Boolean) -> Unit = { _, _ -> }

    init {
        orientation = VERTICAL
        setPadding(dip(16), dip(12), dip(16), dip(12))
        title.setTextColor(Color.parseColor("#333333"))
        addView(title)
        addView(tagArea)
    }

    fun setOnSelect(listener: (TagModel, Boolean) -> Unit) {
        onSelect = listener
    }

    fun setTitle(name: String, count: Int) {
        // count 3 puts 3 into the title's limit.
        title.text = "$name（最多选${count}个）"
    }

    fun hideTitle() {
        title.visibility = GONE
    }

    /**
     * Reads the flags on the tag objects themselves, so a pick made through those objects
     * elsewhere shows here too.
     */
    fun selectedTags(): List<TagModel> = tags.filter { it.isSelected }

    fun setTagList(list: List<TagModel>, single: Boolean) {
        // The given objects are kept and flagged in place, not copied.
        tags = list
        tagArea.removeAllViews()
        for (tag in list) {
            val view = TextView(context)
            view.text = tag.tagName
            view.gravity = Gravity.CENTER
            view.setPadding(dip(12), dip(6), dip(12), dip(6))
            view.setOnClickListener {
                // The others are cleared by identity before the toggle, so tapping the tag already
                // picked leaves the group with none.
                if (single) tags.filter { it !== tag }.forEach { it.isSelected = false }
                tag.isSelected = !tag.isSelected
                onSelect(tag, tag.isSelected)
                refresh()
            }
            tagArea.addView(view)
        }
        refresh()
    }

    // Picked tags show white on the theme colour, the others dark on grey.
    private fun refresh() {
        for (i in tags.indices) {
            // Assumes child i is tags[i], one per tag, as setTagList adds them.
            val view = tagArea.getChildAt(i) as TextView
            view.setBackgroundColor(Color.parseColor(if (tags[i].isSelected) "#FF5A5F" else "#EEEEEE"))
            view.setTextColor(Color.parseColor(if (tags[i].isSelected) "#FFFFFF" else "#333333"))
        }
    }
}
