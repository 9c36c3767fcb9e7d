/*
 * Lays out clickable text tags in rows inside a RelativeLayout and places each tag with left and
 * top margins. setTagsCloud stores the list and the callback and builds the tags. refreshTheme
 * rebuilds them from those stored values, so colors and backgrounds are read from ThemeManager
 * again. The builder keeps the current row and x offset in fields and resets both on each build.
 * It starts a new row when a tag would pass the screen width, unless the parent is a
 * HorizontalScrollView, where all tags stay on one row.
 */
package com.ixberel.moju.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView
import app.config.ThemeManager
import app.base.core.util.ViewMeasureHelper
import com.ixberel.moju.R

/**
 *
 * @desc 热门搜索标签云
 */
class TagsCloudViewForHotKeys : RelativeLayout {

    private lateinit var mContext: Context
    private var tagList: List<String>? = null

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        initView()
    }

    private var currentLine = 0 //第几行
    private var currentX = 0 //x轴位置

    private var defaultPaddingLeft = ThemeManager.pxToDp(16).toInt()
    private var defaultPaddingRight = ThemeManager.pxToDp(16).toInt()
    private var marginRight = ThemeManager.pxToDp(12).toInt()

    private var lineHeight = ThemeManager.pxToDp(41).toInt()

    private var onClickListener: ((tag: String) -> Unit)? = null

    private fun createLbInContainer(lbl: List<String>, onTagClick: (tag: String) -> Unit) {
        currentLine = 0
        currentX = 0 //x归零
        // Removes every child first, including what initView inflated, so repeated builds don't
        // stack tags.
        removeAllViews()
        for (i in lbl.indices) {
            val tv_lb = TextView(context)
            val params = LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ThemeManager.pxToDp(2 * 15).toInt())
            params.leftMargin = currentX
            // Rows are spaced by lineHeight rather than by the tag's own height, which leaves a
            // vertical gap between rows.
            params.topMargin = currentLine * lineHeight
            tv_lb.layoutParams = params
            tv_lb.tag = lbl[i]
            tv_lb.text = lbl[i]
            tv_lb.textSize = 14f
            tv_lb.gravity = Gravity.CENTER
            tv_lb.setPadding(ThemeManager.pxToDp(10).toInt(), 0, ThemeManager.pxToDp(10).toInt(),0)
            tv_lb.setSingleLine()
            tv_lb.setTextColor(ThemeManager.getColorStateList(ThemeManager.getGlobalPrimaryTextColor(), ThemeManager.getGlobalTabColor(), 0, 0))
            val drawable = ThemeManager.getDrawable(ThemeManager.getGlobalCodeBgColor(), ThemeManager.getGlobalCodeBgColor(), 1.0F, ThemeManager.pxToDp(14))
            val selectDrawable = ThemeManager.getDrawable(ThemeManager.getGlobalSecondaryBgColor(), ThemeManager.getGlobalTabColor(), 1.0F, ThemeManager.pxToDp(14))
            tv_lb.background = ThemeManager.getSelectorDrawable(drawable, selectDrawable, null, null)

            // Width is measured after the text, padding and background are set, since all three
            // affect it.
            val contentWidth: Int = ViewMeasureHelper.measureWidth(tv_lb)
            val itemWidth: Int = contentWidth + defaultPaddingRight

            // Example: with defaultPaddingLeft 40, currentX 900, itemWidth 180 and a screen width
            // of 1080, 40+900+180=1120 is too wide, so the line number goes up and x returns to 0.
            if (this.parent !is HorizontalScrollView && defaultPaddingLeft + currentX + itemWidth > ThemeManager.getScreenWidth()) {
                currentX = 0
                currentLine++
            }

            tv_lb.setOnClickListener { onTagClick(lbl[i]) }

            addView(tv_lb)

            // The next tag starts after this tag's measured width plus the gap;
            // defaultPaddingRight counts only in the wrap test.
            currentX += contentWidth + marginRight
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_tag_cloud_view, this)
    }

    /**
     * A null list stores null, so a later refreshTheme does nothing, and tag views that already
     * exist are not removed.
     */
    fun setTagsCloud(tags: List<String>?, onClickListener: (String) -> Unit) {
        this.onClickListener = onClickListener
        tagList = tags
        tags?.let {
            createLbInContainer(it, onClickListener)
        }

    }

    /**
     * Does nothing until setTagsCloud has been called with a non-null list.
     */
    fun refreshTheme() {
        tagList?.let { tags ->
            onClickListener?.let { listener -> createLbInContainer(tags, listener) }
        }
    }


}
