/*
 * Routes a tap on a message list item to a screen chosen from the adapter's current tab and the
 * message's noticeType. Announcement taps open the article in MojuActivity directly; comment,
 * reply and unmatched types open ReplyActivity on the comment. Likes and reviews go through
 * AppHelper, which is passed an opener that starts MojuActivity when invoked. The openers read the
 * message back through this listener's public message field, and every launch casts the clicked
 * view's context to Activity.
 */
package app.message

import android.app.Activity
import android.view.View
import com.ixberel.moju.bean.MessageModel
import com.ixberel.moju.react.MojuActivity
import com.ixberel.moju.view.comment.ReplyActivity
import app.config.AppHelper
import app.config.EventTracker
import org.jetbrains.anko.internals.AnkoInternals
import com.ixberel.moju.bean.MessageBeanType
import com.ixberel.moju.bean.MessageFragmentType

class MessageItemClickListener(val adapter: MessageAdapter, val message: MessageModel) :
    View.OnClickListener {
    override fun onClick(baseView: View) {
        // On the announcement tab, every click opens the article directly, whatever its
        // noticeType.
        if (adapter.tabType() == MessageFragmentType.ANNOUNCEMENT) {
            // Records two tracking events for each announcement tap before launching.
            EventTracker.trackEvent("Notice", "Notice", "公告点击次数")
            EventTracker.trackEvent("event_1028")
            // Here articleId is objectID itself, not its string form as in the branches below.
            AnkoInternals.internalStartActivity(
                baseView.context as Activity,
                MojuActivity::class.java,
                arrayOf(
                    "enterType" to 0,
                    "offlineType" to 0,
                    "articleId" to message.objectID
                )
            )
        } else {
            // Other tabs dispatch on noticeType; COMMENT, REPLY and the else branch run identical
            // ReplyActivity launches.
            when (message.noticeType) {
                MessageBeanType.COMMENT -> {
                    // parentId is sent as the article and objectID as the comment, both as
                    // strings, with fromNotify set to true.
                    AnkoInternals.internalStartActivity(
                        baseView.context as Activity,
                        ReplyActivity::class.java,
                        arrayOf(
                            "articleId" to message.parentId.toString(),
                            "commentId" to message.objectID.toString(),
                            "fromNotify" to true
                        )
                    )
                }
                MessageBeanType.REPLY -> {
                    AnkoInternals.internalStartActivity(
                        baseView.context as Activity,
                        ReplyActivity::class.java,
                        arrayOf(
                            "articleId" to message.parentId.toString(),
                            "commentId" to message.objectID.toString(),
                            "fromNotify" to true
                        )
                    )
                }
                MessageBeanType.LIKE -> {
                    // Likes resolve the article id through AppHelper; the MessageArticleOpener
                    // maps the type it receives to enterType 0 or 1.
                    AppHelper.resolveArticleIndex(
                        message.objectID.toString(),
                        MessageArticleOpener(this, baseView)
                    )
                }
                MessageBeanType.REVIEW -> {
                    // Reviews hand the id and cv to AppHelper.preloadArticle with a
                    // MessageParamsOpener, which opens the article with status 2 plus cv and v
                    // params.
                    AppHelper.preloadArticle(
                        message.objectID.toString(),
                        message.cv,
                        MessageParamsOpener(this, baseView)
                    )
                }
                else -> {
                    AnkoInternals.internalStartActivity(
                        baseView.context as Activity,
                        ReplyActivity::class.java,
                        arrayOf(
                            "articleId" to message.parentId.toString(),
                            "commentId" to message.objectID.toString(),
                            "fromNotify" to true
                        )
                    )
                }
            }
        }
    }
}
