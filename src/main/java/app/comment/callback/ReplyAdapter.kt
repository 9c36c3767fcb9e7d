/*
 * Feeds a RecyclerView with one comment and its replies: position 0 binds as a header row with a
 * like control and an optional title link, and every later position binds as a reply row. Row
 * listeners are small classes built fresh on each bind. Each holds the adapter and the item, and
 * at click time calls the adapter's setCommentId, deleteReply or likeComment property. These
 * default to no-ops until the owner assigns them. authorId, title and articleId are read during
 * binding, so a change shows only on rows bound afterwards.
 */
package app.comment.callback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.ThemeManager
import app.config.TimeFormatter
import app.databinding.ItemReplyBinding
import app.databinding.ItemReplyHeaderBinding
import app.image.ImageLoader
import com.ixberel.moju.bean.CommentModel

class ReplyAdapter(
    private val authorId: String, var articleId: String
) : ListAdapter<CommentModel, RecyclerView.ViewHolder>(ReplyDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_COMMENT = 0
        private const val VIEW_TYPE_COMMENT_COLLAPSED = 1
    }

    /**
     * ReplyClickListener calls this with the reply's commentId and its nickname, or an empty
     * string when the nickname is null.
     */
    var setCommentId: (commentId: String?, targetUserName: String) -> Unit = {_,_-> }
    /**
     * ReplyLongClickListener calls this with the reply's userId as the first argument and its
     * replyId as the second.
     */
    var deleteReply: (replyPostId: String?, replyId: String?) -> Unit = {  _, _ ->}
    var likeComment: (commentId: String?, like: Boolean) -> Unit = { _, _ -> }
    /**
     * A non-empty title makes the header show a title row that opens the article on click.
     */
    var title = ""

    private fun createLikeClickListener(reply: CommentModel): View.OnClickListener {
        return LikeClickListener(this, reply)
    }

    private fun createOnClickListener(reply: CommentModel): View.OnClickListener {
        return ReplyClickListener(this, reply)
    }

    private fun createOnLongClickListener(reply: CommentModel): View.OnLongClickListener {
        return ReplyLongClickListener(this, reply)
    }

    /**
     * Only position 0 is the header, so a list of three items gives one header row and two reply
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_COMMENT
        } else {
            VIEW_TYPE_COMMENT_COLLAPSED
        }
    }

    class ReplyHolder(val binding: ItemReplyBinding) : RecyclerView.ViewHolder(binding.root) {
        
        fun bindReply(
            listener: View.OnClickListener,
            longListener: View.OnLongClickListener,
            item: CommentModel,
            authorId: String
        ) {
            binding.setClickListener(listener)
            binding.setLongClickListener(longListener)
            binding.setComment(item)
            ImageLoader.loadRoundedPlaceholder(
                binding.ivDetailCommentHead, item.head, ThemeManager.pxToDp(20)
            )
            // A missing time is formatted as 0.
            binding.tvDetailCommentTime.text = TimeFormatter.format(item.time ?: 0L)
            binding.ivDetailCommentAuthorIcon.visibility = if (item.isAuthor(authorId)) View.VISIBLE else View.GONE
            // Strips anchor markup so only the link text remains, e.g. <a href="x">Tom</a> hi
            // becomes Tom hi; a null comment passes null to the view.
            binding.tvReplyDesc.text = item.comment?.replace(Regex("<a \\S+\">"), "")
                ?.replace(Regex("</a>"), "")
            // Applies the data-binding changes now, so a recycled row does not briefly show the
            // previous item's values.
            binding.executePendingBindings()
        }
    }

    class ReplyHeaderHolder(val binding: ItemReplyHeaderBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bindHeader(
            item: CommentModel,
            likeListener: View.OnClickListener,
            authorId: String,
            title: String,
            articleId: String
        ) {
            binding.setComment(item)
            binding.setClickListener(likeListener)
            binding.itemComment.detailCommentCheckBox.setCount(item.likeCount)
            // Only a flag of 1 shows as liked; LikeClickListener reads the same flag to pick which
            // request to send.
            binding.itemComment.detailCommentCheckBox.setLike(item.like == 1)
            // The header hides its reply button.
            binding.itemComment.tvDetailCommentReply.visibility = View.GONE
            ImageLoader.loadRoundedPlaceholder(
                binding.itemComment.ivDetailCommentHead, item.head, ThemeManager.pxToDp(20)
            )
            binding.itemComment.tvDetailCommentTime.text = TimeFormatter.format(
                item.time ?: 0L
            )
            binding.itemComment.ivDetailCommentAuthorIcon.visibility = if (item.isAuthor(
                    authorId
                )
            ) View.VISIBLE else View.GONE
            if (title.isNotEmpty()) {
                binding.tvNotifyTitle.visibility = View.VISIBLE
                binding.tvNotifyTitle.background = ThemeManager.createRoundedBackground(
                    ThemeManager.getBgColor(), ThemeManager.getBgColor(),
                    ThemeManager.pxToDp(1), ThemeManager.pxToDp(4)
                )
                binding.tvNotifyTitle.text = title
                // Each bind builds a new listener around this item and articleId.
                binding.tvNotifyTitle.setOnClickListener(
                    LoginGatedClickListener(item, likeListener, authorId, title, articleId)
                )
            } else {
                binding.tvNotifyTitle.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_COMMENT -> ReplyHeaderHolder(
                ItemReplyHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> ReplyHolder(
                ItemReplyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * The casts hold because getItemViewType and onCreateViewHolder both map position 0 to
     * ReplyHeaderHolder and every other position to ReplyHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reply = getItem(position)
        when (getItemViewType(position)) {
            VIEW_TYPE_COMMENT -> {
                (holder as ReplyHeaderHolder).bindHeader(
                    reply, createLikeClickListener(reply), authorId, title, articleId
                )
                holder.itemView.tag = reply
            }
            else -> {
                (holder as ReplyHolder).bindReply(
                    createOnClickListener(reply), createOnLongClickListener(reply), reply, authorId
                )
                holder.itemView.tag = reply
            }
        }
    }

    private class ReplyDiffCallback : DiffUtil.ItemCallback<CommentModel>() {
        override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return oldItem.replyId == newItem.replyId
        }
    }
}
