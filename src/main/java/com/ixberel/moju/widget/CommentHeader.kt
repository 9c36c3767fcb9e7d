package com.ixberel.moju.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.helper.CommentHotClickListener
import app.ui.helper.CommentSortClickListener
import com.ixberel.moju.R

/**
 * The comment list's header: the hot (1) and new (2) order tabs with their sliding indicator.
 */
class CommentHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * This is a no-op until setLoadCommentList runs, so calling loadCommentList before then does
     * nothing.
     */
    private var onLoad: (Int) -> Unit = {}

    /** Reloads the comments in the order the tabs choose. */
    val loadCommentList: (Int) -> Unit
        get() = onLoad

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_comment_header, this)
        findViewById<View>(R.id.tv_comment_header_hot).setOnClickListener(CommentSortClickListener(this))
        findViewById<View>(R.id.tv_comment_header_new).setOnClickListener(CommentHotClickListener(this))
    }

    fun setLoadCommentList(load: (Int) -> Unit) {
        // This replaces the loader. The getter always returns the latest one.
        onLoad = load
    }
}
