/*
 * Everything is set once at construction: centred fixed text, a fixed text colour and equal
 * padding above and below, so a caller only has to add the view under a list.
 */
package com.ixberel.moju.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The end-of-list line under a list's last row.
 */
class ListFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        text = "没有更多了"
        setTextColor(0xFF999999.toInt())
        // 12 dp is converted to pixels by the screen density, for example 36 px at density 3, and
        // the cast drops any fraction.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
    }
}
