package com.ixberel.moju.view.publish

import android.text.TextUtils
import android.widget.TextView
import com.ixberel.moju.R

/**
 * After layout, a choice too long for its row is cut with an ellipsis at the end.
 */
class ChooseInfoRunnable(private val item: PublishChooseItem) : Runnable {
    override fun run() {
        // A row without the title view is left as it is.
        val view = item.findViewById<TextView>(R.id.tv_publish_right_title) ?: return
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
    }
}
