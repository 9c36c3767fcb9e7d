/*
 * Lets the user pick tags or a category from the local AppDatabase, with each TagGroupLayout
 * stacked in a LinearLayout. The intent's pageType chooses the mode. With 0 it builds one titled
 * layout per tag group, with previously chosen tag ids pre-selected. Any other value builds a
 * single untitled layout of categories with the given categoryId selected. The top bar's right
 * click hands this activity and pageType to TagRightClickListener.
 */
package com.ixberel.moju.view.publish

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import app.databinding.BaseActivity
import com.ixberel.moju.R
import com.ixberel.moju.bean.TagModel
import com.ixberel.moju.db.AppDatabase
import app.db.PublishTagDao
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar

class TagActivity : BaseActivity() {

    /**
     * Fetched when the activity object is constructed, before onCreate runs.
     */
    val publishDao: PublishTagDao = AppDatabase.getInstance().publishDao
    /**
     * Collects every layout added to the container, in insertion order.
     */
    val tagGroupLayoutList = arrayListOf<TagGroupLayout>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.bgWhite).init()
        findViewById<TopBar>(R.id.top_tag).setLeftClick(TagBackClickListener(this))

        // A missing intent or extra falls back to 1, the category mode.
        val pageType = if (intent == null) 1 else intent.getIntExtra("pageType", 1)
        val title = intent?.getStringExtra("title") ?: ""

        findViewById<TopBar>(R.id.top_tag)?.setTitle(title)
        findViewById<TopBar>(R.id.top_tag)?.setRightTextColor(Color.parseColor("#cccccc"))
        findViewById<TopBar>(R.id.top_tag)?.setRightTextSize(17)
        findViewById<TopBar>(R.id.top_tag)?.setRightClick(TagRightClickListener(this, pageType))


        if (pageType == 0) {
            setTagGroupData()
        } else {
            setCategoryData()
        }

    }

    private fun setTagGroupData() {
        val tagGroupList = publishDao.getAllTagGroups()
        val selectedTagIds = intent.getIntegerArrayListExtra("tags")
        for (tagGroup in tagGroupList) {

            // Each group is reloaded by tcId to get its tags, and a tag is marked selected when
            // its tagId is in the incoming list; for example, tags [3, 7] select tags 3 and 7
            // wherever they occur.
            val tagGroupData = publishDao.getTagGroup(tagGroup.tcId)
            val tagList = tagGroupData.tags
            for (tag in tagList) {
                if (selectedTagIds.contains(tag.tagId)) {
                    tag.isSelected = true
                }
            }
            val tagGroupLayout = TagGroupLayout(this)
            // Every group's listener shares the same selectedTagIds list.
            tagGroupLayout.setOnSelect(TagGroupSelectListener(this, selectedTagIds))
            tagGroupLayout.setTagList(tagList, false)
            tagGroupLayout.setTitle(tagGroup.tcName, tagGroup.count)
            findViewById<LinearLayout>(R.id.ll_tag_container).addView(tagGroupLayout)
            tagGroupLayoutList.add(tagGroupLayout)
        }
    }

    private fun setCategoryData() {
        val categoryList = publishDao.getAllCategories()
        val tags = categoryList.map { TagModel(it.objectId, it.objectName, false) }
        // The -1 default leaves every category unselected unless one has objectId -1.
        val selectedId = intent.getIntExtra("categoryId", -1)
        for (tagGroup in tags) {
            if (tagGroup.tagId == selectedId) {
                tagGroup.isSelected = true
            }
        }
        val tagGroupLayout = TagGroupLayout(this)
        tagGroupLayout.setOnSelect(TagOptionSelectListener(this))
        tagGroupLayout.setTagList(tags, true)

        tagGroupLayout.hideTitle()
        findViewById<LinearLayout>(R.id.ll_tag_container).addView(tagGroupLayout)
        tagGroupLayoutList.add(tagGroupLayout)
    }

}
