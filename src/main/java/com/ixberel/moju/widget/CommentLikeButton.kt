/*
 * Two setters drive this view from outside: setCount writes the number as decimal text, and
 * setLike switches the selected state and picks one of two fixed text colours to match.
 */
package com.ixberel.moju.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A comment's like count; selected while the user likes it.
 */
class CommentLikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    fun setCount(count: Int) {
        text = count.toString()
    }

    fun setLike(like: Boolean) {
        isSelected = like
        setTextColor(if (like) 0xFFFF5A5F.toInt() else 0xFF999999.toInt())
    }
}
