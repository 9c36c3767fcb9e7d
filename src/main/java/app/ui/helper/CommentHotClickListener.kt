/*
 * Slides the header's indicator by 13dp plus the hot text view's width over 200 ms, then calls
 * loadCommentList with 2.
 */
package app.ui.helper

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.config.ThemeManager
import com.ixberel.moju.R
import com.ixberel.moju.widget.CommentHeader

class CommentHotClickListener(val header:CommentHeader) :View.OnClickListener {
    override fun onClick(v: View?) {
        // The width is read at click time, so it follows the text's current layout.
        header.findViewById<View>(R.id.v_comment_header_indicator)?.animate()?.translationX(ThemeManager.dpToPx(13) + header.findViewById<AppCompatTextView>(R.id.tv_comment_header_hot).width)?.setDuration(200)?.start()
        header.loadCommentList.invoke(2)
    }
}
