/*
 * Animates the header's indicator back to zero offset over 200 ms, then calls loadCommentList with
 * 1.
 */
package app.ui.helper

import android.view.View
import com.ixberel.moju.R
import com.ixberel.moju.widget.CommentHeader

class CommentSortClickListener(val header:CommentHeader) :View.OnClickListener {
    override fun onClick(v: View?) {
        header.findViewById<View>(R.id.v_comment_header_indicator)?.animate()?.translationX(0f)?.setDuration(200)?.start()
        header.loadCommentList.invoke(1)
    }
}
