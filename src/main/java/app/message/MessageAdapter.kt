/*
 * Shows one tab of messages with four row layouts. getItemViewType picks a view type from the tab
 * and each message's noticeType, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it according to the binding's class. setData replaces the whole list, and
 * each row gets a MessageItemClickListener holding this adapter and its message.
 */
package app.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMessageAnnounceBinding
import app.databinding.ItemMessageCommentBinding
import app.databinding.ItemMessageLikeBinding
import app.databinding.ItemMessageReviewBinding
import com.ixberel.moju.bean.MessageModel
import com.ixberel.moju.bean.MessageFragmentType
import com.ixberel.moju.bean.MessageBeanType

/**
 * Messages of one tab; type -1 is the announcement tab, whose rows open the announced article.
 */
class MessageAdapter(private val type: Int) : RecyclerView.Adapter<MessageAdapter.MessageHolder>() {

    /**
     * Replaced by setData, never edited in place; it starts empty, so getItemCount is 0 before the
     * first load.
     */
    private var data: List<MessageModel> = listOf()

    fun tabType() = type

    fun setData(list: List<MessageModel>) {
        data = list
        // Nothing is diffed, so every visible row is rebound even when only one message changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    // 100 and 101 are comments and replies, 102 likes; other notices show as reviews.
    override fun getItemViewType(position: Int): Int =
        if (type == MessageFragmentType.ANNOUNCEMENT) MessageFragmentType.ANNOUNCEMENT else when (data[position].noticeType) {
            // Comments and replies share the COMMENT view type and therefore one layout.
            MessageBeanType.COMMENT, MessageBeanType.REPLY -> MessageBeanType.COMMENT
            102 -> 102
            else -> 0
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is whatever getItemViewType returned, so any value other than the announcement,
        // COMMENT and 102 cases gets the review layout.
        return MessageHolder(when (viewType) {
            MessageFragmentType.ANNOUNCEMENT -> ItemMessageAnnounceBinding.inflate(inflater, parent, false)
            MessageBeanType.COMMENT -> ItemMessageCommentBinding.inflate(inflater, parent, false)
            102 -> ItemMessageLikeBinding.inflate(inflater, parent, false)
            else -> ItemMessageReviewBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = data[position]
        val listener = MessageItemClickListener(this, message)
        // The end-of-list line shows under the last row only.
        val footer = if (position == data.size - 1) View.VISIBLE else View.GONE
        // The binding's class was fixed when the holder was created, and RecyclerView only rebinds
        // a holder with its own view type, so this branch matches the message's type.
        when (val binding = holder.binding) {
            is ItemMessageAnnounceBinding -> {
                binding.setMessageModel(message); binding.setClickHandler(listener)
                // The notice is HTML; a link in it opens the article it names.
                binding.tvAnnounceContent.setListener(ArticleUrlHandler(binding))
                binding.tvAnnounceContent.setTextSize(14)
                binding.tvAnnounceContent.setData(message.noticeContent)
                binding.lfMessageAnnounce.visibility = footer
            }
            is ItemMessageCommentBinding -> {
                binding.setMessageModel(message); binding.setClickListener(listener)
                // The binding fills the sender and the date; what was said and the work it was on are set here.
                binding.tvCommentContent.text = message.noticeContent
                binding.tvCommentObject.text = message.title
                binding.lfMessageComment.visibility = footer
            }
            is ItemMessageLikeBinding -> {
                binding.setMessageModel(message); binding.setClickListener(listener)
                // Joins the sender's name, a fixed phrase and the liked content; a null name or
                // content becomes an empty string rather than the text null.
                binding.tvLikeDesc.text = "${message.sendUserName ?: ""} 赞了你的评论：${message.noticeContent ?: ""}"
                binding.lfMessageLike.visibility = footer
            }
            is ItemMessageReviewBinding -> {
                binding.setMessageModel(message); binding.setClickListener(listener)
                binding.tvReviewContent.text = message.title
                binding.lfMessageReview.visibility = footer
            }
        }
        // Applies the pending variable changes at once, so the row shows this message before it is
        // drawn.
        holder.binding.executePendingBindings()
    }

    /**
     * Holds the binding as its base type; onBindViewHolder recovers the concrete class with is
     * checks.
     */
    class MessageHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
