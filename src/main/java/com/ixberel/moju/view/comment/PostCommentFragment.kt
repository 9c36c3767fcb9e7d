/*
 * Input bar shared by CommentActivity and ReplyActivity: send trims the typed text, drops it if
 * empty and passes it to whichever of the two hosts it. The hosts call clear, hideInput and
 * insertMention back on it. Each helper finds the EditText through the fragment's view, so before
 * the view exists or after it is gone they do nothing.
 */
package com.ixberel.moju.view.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.comment.callback.ReplyLoginAction
import app.databinding.BaseFragment
import com.ixberel.moju.R

/**
 * The input bar under the comment and reply lists; send hands the text to the screen it sits in.
 */
class PostCommentFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_post_comment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_post_comment_send).setOnClickListener {
            val content = input()?.text?.toString()?.trim() ?: ""
            if (content.isEmpty()) return@setOnClickListener
            // Under any other host, send does nothing and the text stays in the box.
            when (val host = activity) {
                is CommentActivity -> host.postComment(content)
                // In the thread every text sent is a reply to its comment.
                is ReplyActivity -> ReplyLoginAction(host)(content, true)
            }
        }
    }

    private fun input(): EditText? = view?.findViewById(R.id.et_post_comment)

    fun hideInput() {
        val edit = input() ?: return
        ContextCompat.getSystemService(edit.context, InputMethodManager::class.java)?.hideSoftInputFromWindow(edit.windowToken, 0)
    }

    fun clear() {
        input()?.text?.clear()
        hideInput()
    }

    fun insertMention(userName: String) {
        val edit = input() ?: return
        // Only the hint changes; the name is not put into the typed text.
        edit.hint = "回复 $userName"
        edit.requestFocus()
    }
}
