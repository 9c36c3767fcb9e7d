/*
 * onCreate sets up the reply thread: it reads the ids from the intent and wires a ReplyAdapter,
 * the scroll listener, the top bar and the input bar to callback objects that take this activity.
 * It then observes the view model's replies and the repository's notify, delete and refresh states
 * before calling setLike. Those callbacks read the public fields, and the list observer and menu
 * action share two Ref holders for the current comment and its writer. deleteReply,
 * showReportDialog and startReport are the entry points left for the callbacks.
 */
package com.ixberel.moju.view.comment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.comment.callback.CommentListObserver
import app.comment.callback.NotifyReplyObserver
import app.comment.callback.ReplyAdapter
import app.comment.callback.ReplyDeleteConfirm
import app.comment.callback.ReplyDeleteObserver
import app.comment.callback.ReplyFinishAction
import app.comment.callback.ReplyMenuAction
import app.comment.callback.ReplyRefreshObserver
import app.comment.callback.ReplySendAction
import app.comment.callback.ReplyToUserCallback
import app.comment.callback.ReportCoroutine
import app.comment.callback.ReportSelectListener
import app.databinding.BaseActivity
import app.viewmodel.CommentListViewModel
import com.ixberel.moju.R
import com.ixberel.moju.bean.CommentModel
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.widget.TopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.selector
import kotlin.jvm.internal.Ref

/**
 * A comment with its replies. Opened from a notice (fromNotify) the comment is not known yet and
 * is taken from the first row loaded. After a delete it answers 7.
 */
class ReplyActivity : BaseActivity() {

    /**
     * Holds the intent's fromNotify flag despite its name; it is passed on to setLike.
     */
    var isReply = false
    var articleId = ""
    var commentId = ""
    /**
     * Null until onCreate sets it, so deleteReply called before then does nothing.
     */
    var viewModel: CommentListViewModel? = null
    var replyInputBar: PostCommentFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reply)
        articleId = intent.getStringExtra("articleId") ?: ""
        commentId = intent.getStringExtra("commentId") ?: ""
        isReply = intent.getBooleanExtra("fromNotify", false)
        val model = ViewModelProviders.of(this).get(CommentListViewModel::class.java)
        viewModel = model
        // Passing the holders, not values, lets the list observer fill them in later while the
        // menu action sees the update.
        val currentComment = Ref.ObjectRef<CommentModel?>()
        // The writer of the comment the thread is opened with; from a notice it comes with the first row.
        val currentUserId = Ref.ObjectRef<String?>().apply { element = intent.getStringExtra("userId") }
        val adapter = ReplyAdapter(intent.getStringExtra("authorId") ?: "", articleId)
        adapter.setCommentId = ReplyToUserCallback(this)
        adapter.deleteReply = ReplyDeleteConfirm(this)
        // Likes need a login first; a null id becomes an empty string, and like false undoes the
        // like through the repository directly.
        adapter.likeComment = { id, like ->
            checkLogin { if (like) model.likeComment(articleId, id ?: "") else model.repository.deleteLikeComment(articleId, id ?: "") }
        }
        val list = findViewById<RecyclerView>(R.id.rv_reply)
        list.adapter = adapter
        list.addOnScrollListener(ReplySendAction(this))
        findViewById<TopBar>(R.id.top_reply)?.setLeftClick(ReplyFinishAction(this))
        findViewById<TopBar>(R.id.top_reply)?.setRightClick(ReplyMenuAction(this, currentUserId))
        // replace drops any fragment already in fl_reply_input, so the field and the shown bar are
        // the same instance.
        replyInputBar = PostCommentFragment().also {
            supportFragmentManager.beginTransaction().replace(R.id.fl_reply_input, it).commit()
        }
        model.replies?.observe(this, CommentListObserver(this, currentComment, currentUserId, adapter))
        model.repository.notifyReply.observe(this, NotifyReplyObserver(adapter))
        model.repository.deleteState.observe(this, ReplyDeleteObserver(this))
        model.repository.refreshState.observe(this, ReplyRefreshObserver(this))
        model.setLike(articleId, commentId, true, isReply)
    }

    fun deleteReply(replyId: String) {
        viewModel?.deleteReply(articleId, commentId, replyId)
    }

    /** The report reasons for comments are those the server config stored under type 1. */
    fun showReportDialog() {
        // reportName supplies the dialog's choices, and the same list goes to the listener, so a
        // picked position maps back to its entry.
        val reportItems = AppDatabase.getInstance().configDao.getReportsByType(1)
        selector("举报", reportItems.map { it.reportName }, ReportSelectListener(this, reportItems))
    }

    fun startReport(objectId: String, objectType: Int, reportType: Int, reportName: String) {
        CoroutineScope(Dispatchers.Main).launch { ReportCoroutine(objectId, objectType, reportType, reportName)() }
    }
}
