/*
 * Exposes comment, reply and hot-comment lists from a CommentRepository that each instance creates
 * for itself, and forwards user actions on them to that repository. The list properties are read
 * from the repository again on every access. Load, like and delete actions are called directly.
 * The two send actions run in viewModelScope and hand their callback to the repository.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.repository.CommentRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixberel.moju.bean.CommentModel
import kotlinx.coroutines.launch
import java.util.ArrayList

class CommentListViewModel : ViewModel() {
    val repository = CommentRepository()

    fun loadCommentList(articleId: String, pageType: Int, like: Boolean) {

        // pageType 1 loads the top-level comments, and any other value, such as 2, loads replies.
        // In both branches the like flag is passed on as the refresh flag.
        if (pageType == 1) {
            repository.loadComments(articleId = articleId, isRefresh = like)
        } else {
            repository.loadReplies(articleId = articleId, isRefresh = like)
        }
    }

    /**
     * 加载评论列表
     */
    val comments: LiveData<ArrayList<CommentModel>>?
        get() {
            return repository.commentList
        }

    /**
     * 加载回复列表
     */
    val replies: LiveData<ArrayList<CommentModel>>?
        get() {
            return repository.replyList
        }

    /**
     * 加载热评列表
     */
    val hotComments: LiveData<ArrayList<CommentModel>>?
        get() {
            return repository.latestCommentList
        }

    /**
     * 写评论时，点击发送
     */
    fun postComment(content: String, articleId: String, next: () -> Unit) {
        // The repository decides when next runs. If the ViewModel is cleared while the post is
        // still suspended, the coroutine is cancelled and next may never be called.
        viewModelScope.launch {
            repository.postComment(content = content, articleId = articleId, onSuccess = next)
        }
    }

    /**
     * 用户对 评论 的操作---点赞
     */
    fun likeComment(articleId: String, commentId: String) {
        repository.likeComment(articleId = articleId, commentId = commentId)
    }

    /**
     * 用户对 评论 的操---撤销
     */
    fun deleteComment(articleId: String, commentId: String) {
        repository.deleteComment(articleId = articleId, commentId = commentId)
    }

    /**
     * 回复评论时，点击发送
     */
    fun replyComment(content: String, articleId: String, commentId: String, next: () -> Unit) {
        viewModelScope.launch {
            repository.postReply(replyId = content, articleId = articleId, commentId = commentId, onSuccess = next)
        }
    }

    /**
     * 用户对 回复 的操作---点赞
     */
    fun setLike(articleId: String, commentId: String, like: Boolean, type: Boolean = false) {
        // like is passed as the refresh flag and type as the first-load flag, which is false when
        // the caller leaves it out.
        repository.loadReplyPage(articleId = articleId, commentId = commentId, refresh = like, isFirstLoad = type)
    }

    /**
     * 用户对 回复 的操作---撤销
     */
    fun setArticleLike(articleId: String, commentId: String) {
        repository.likeComment(articleId = articleId, commentId = commentId)
    }

    /**
     * 用户对 回复 的操作---撤销
     */
    fun deleteReply(articleId: String, commentId: String, replyId: String) {
        repository.deleteReply(articleId = articleId, commentId = commentId, replyId = replyId)
    }

}
