/*
 * Binds each comment row: the diff callback matches rows by comment id, and the bind step fills
 * the like box, avatar and time and wires the clicks. Like taps go to the handler given to
 * setCommentHandler. The lambda reads that field at tap time, so a handler set after binding still
 * takes effect.
 */
package com.ixberel.moju.view.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.TimeFormatter
import app.databinding.ItemCommentBinding
import app.image.ImageLoader
import com.ixberel.moju.bean.CommentModel
import org.jetbrains.anko.startActivityForResult

/**
 * The comments of a work; the like button goes to the comment handler, and the reply text opens
 * the comment's replies (request 6, which answers 7 after a delete).
 */
class CommentAdapter(private val articleId: String, private val authorId: String) :
    ListAdapter<CommentModel, CommentAdapter.CommentHolder>(CommentDiffCallback()) {

    /**
     * Starts as a no-op, so likes tapped before setCommentHandler runs are dropped.
     */
    private var commentHandler: (String, Boolean) -> Unit = { _, _ -> }

    fun setCommentHandler(handler: (String, Boolean) -> Unit) {
        commentHandler = handler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder =
        CommentHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val comment = getItem(position)
        val binding = holder.binding
        binding.setModel(comment)
        binding.detailCommentCheckBox.setCount(comment.likeCount)
        // like is an integer flag; only 1 counts as liked, and any other value shows as unliked.
        binding.detailCommentCheckBox.setLike(comment.like == 1)
        // The handler gets whether the comment is liked now, so it can undo or give the like.
        binding.setLikeClickListener { commentHandler(comment.commentId, comment.like == 1) }
        // The click casts the view's context to CommentActivity, so this list must be hosted
        // directly by that activity.
        val openReplies = View.OnClickListener {
            (it.context as CommentActivity).startActivityForResult<ReplyActivity>(6,
                "articleId" to articleId, "commentId" to comment.commentId, "authorId" to authorId, "userId" to comment.userId)
        }
        binding.setReplyClickListener(openReplies)
        // The row and the reply text share one listener, so a tap anywhere on the row opens the
        // thread.
        binding.setRootClickListener(openReplies)
        ImageLoader.loadRoundedPlaceholder(binding.ivDetailCommentHead, comment.head, 20f)
        // A missing time is formatted as 0L.
        binding.tvDetailCommentTime.text = TimeFormatter.format(comment.time ?: 0L)
        // Applies the binding now rather than on the next frame, so the row is measured with its
        // data.
        binding.executePendingBindings()
    }

    class CommentHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root)

    private class CommentDiffCallback : DiffUtil.ItemCallback<CommentModel>() {
        /**
         * The same commentId means the same row, so DiffUtil updates or moves it instead of
         * removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel) = oldItem.commentId == newItem.commentId

        /**
         * Relies on CommentModel's equality; an item changed in place compares equal to itself, so
         * such changes need notifyItemChanged, as LikeStateObserver calls.
         */
        override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel) = oldItem == newItem
    }
}
