/*
 * Keeps an article's comment and reply lists and status flags as LiveData, and starts the network
 * jobs that fill them. Each load method first records how many rows are already shown. Unless
 * refreshing, it copies the current list and hands the copy to a job launched with this
 * repository. Posting is a suspend call that the caller awaits.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.databinding.apiCall
import app.databinding.safeApiCall
import com.ixberel.moju.bean.CommentModel
import com.ixberel.moju.bean.NotifyReplyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommentRepository {
    /**
     * These are offsets that the load methods set just before launching a job. Each is the size of
     * the matching list at that moment, or 0 on refresh.
     */
    var commentCount = 0
    var replyCount = 0
    var totalReplyCount = 0
    
    var commentList = MutableLiveData<ArrayList<CommentModel>>(ArrayList())
    /**
     * loadReplies and loadReplyPage both read and copy this same list, so they share one offset
     * source.
     */
    var replyList = MutableLiveData<ArrayList<CommentModel>>(ArrayList())
    var latestCommentList = MutableLiveData<ArrayList<CommentModel>>(ArrayList())
    var notifyReply = MutableLiveData(NotifyReplyModel())
    
    /**
     * No method in this class writes these flags. The jobs receive this repository, so they can
     * reach them.
     */
    var loadingState = MutableLiveData<Boolean>()
    var refreshState = MutableLiveData<Boolean>()
    var postState = MutableLiveData<Boolean>()
    var deleteState = MutableLiveData<Boolean>()
    var likeState = MutableLiveData<Boolean>()
    var reportState = MutableLiveData<Boolean>()
    
    fun loadComments(articleId: String, isRefresh: Boolean) {
        // On a paged load with 20 comments shown, commentCount becomes 20. A null list value
        // counts as 0.
        commentCount = if (isRefresh) 0 else commentList.value?.size?:0
        val list = ArrayList<CommentModel>()
        // The old rows are copied first so the job appends to them. On refresh the job starts from
        // an empty list.
        if (!isRefresh) commentList.value?.let { list.addAll(it) }
        // Each call builds a new main-dispatcher scope, so repeated calls run independently and
        // nothing here cancels them.
        CoroutineScope(Dispatchers.Main).launch {
            LoadHotCommentsJob(this@CommentRepository, list, articleId).run()
        }
    }
    
    fun loadReplies(articleId: String, isRefresh: Boolean) {
        replyCount = if (isRefresh) 0 else replyList.value?.size?:0
        val list = ArrayList<CommentModel>()
        if (!isRefresh) replyList.value?.let { list.addAll(it) }
        CoroutineScope(Dispatchers.Main).launch {
            LoadNewCommentsJob(this@CommentRepository, list, articleId).run()
        }
    }
    
    
    fun likeComment(articleId: String, commentId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            LikeCommentCoroutine(this@CommentRepository, articleId, commentId).run()
        }
    }
    
    fun deleteLikeComment(articleId: String, commentId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            DeleteLikeCommentLoader(this@CommentRepository, articleId, commentId)()
        }
    }
    
    fun deleteComment(articleId: String, commentId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            DeleteCommentCoroutine(this@CommentRepository, articleId, commentId).run()
        }
    }
    
    fun loadReplyPage(
        articleId: String,
        commentId: String,
        refresh: Boolean,
        isFirstLoad: Boolean = false
    ) {
        // The offset is the count of the thread's rows shown, the comment included, or zero on refresh.
        totalReplyCount = if (refresh) 0 else replyList.value?.size?:0
        val list = ArrayList<CommentModel>()
        if (!refresh) replyList.value?.let { list.addAll(it) }
        CoroutineScope(Dispatchers.Main).launch {
            LoadReplyListBlock(this@CommentRepository, isFirstLoad, articleId, commentId, list)()
        }
    }
    
    fun deleteReply(articleId: String, commentId: String, replyId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            DeleteReplyCoroutine(this@CommentRepository, articleId, commentId, replyId).run()
        }
    }
    
    /**
     * If safeApiCall yields null, nothing further runs and onSuccess is never called. Otherwise
     * apiCall receives the response, a failure action and a callback that holds onSuccess.
     */
    suspend fun postComment(articleId: String, content: String, onSuccess: () -> Unit) {
        val publishResponse = safeApiCall { PostCommentRequest(content, articleId)() }
        if(publishResponse!=null) {
            apiCall(publishResponse, PostFailureAction, AddCommentCallback(publishResponse, onSuccess))
        }
    }
    
    suspend fun postReply(
        replyId: String,
        articleId: String,
        commentId: String,
        onSuccess: () -> Unit
    ) {
        val postReplyResponse = safeApiCall { PostReplyCall(articleId, commentId, replyId)() }
        if(postReplyResponse!=null) {
            // Unlike postComment, this passes a no-op failure action. commentId also goes to the
            // callback.
            apiCall(postReplyResponse, NoOpAction, ReplyResponseCallback(postReplyResponse, commentId, onSuccess))
        }
    }
}
