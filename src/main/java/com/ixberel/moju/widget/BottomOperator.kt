package com.ixberel.moju.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.moju.R

/**
 * The bar under a list in edit mode: select all (or clear) on the left, delete on the right.
 */
class BottomOperator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init {
        // The layout is inflated into this view, so the buttons below are found by id on it.
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_operator, this)
    }

    fun setLeftClick(onClick: () -> Unit) {
        // Each call replaces the earlier listener on the button.
        findViewById<TextView>(R.id.tv_bottom_left).setOnClickListener { onClick() }
    }

    fun setRightClick(onClick: () -> Unit) {
        findViewById<TextView>(R.id.tv_bottom_right).setOnClickListener { onClick() }
    }

    /** With every row selected the left button offers to clear the selection. */
    fun setAllSelected(allSelected: Boolean) {
        findViewById<TextView>(R.id.tv_bottom_left).text = if (allSelected) "取消全选" else "全选"
    }
}
