/*
 * Acts only after each edit. The delete icon and the button label follow whether the input is
 * empty, and canAutoComplete is set so AutoCompleteObserver shows suggestions only while there is
 * text.
 */
package com.ixberel.moju.view.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixberel.moju.R

/**
 * Typing asks for suggestions and turns the cancel button into a search button.
 */
class SearchInputTextWatcher(private val activity: SearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val word = s?.toString() ?: ""
        activity.findViewById<AppCompatImageView>(R.id.iv_search_delete)?.visibility = if (word.isEmpty()) View.GONE else View.VISIBLE
        activity.findViewById<AppCompatTextView>(R.id.tv_search_and_cancel)?.text = if (word.isEmpty()) "取消" else "搜索"
        activity.canAutoComplete = word.isNotEmpty()
        // Empty input asks for nothing; any other text goes to removeKeyword.
        if (word.isNotEmpty()) activity.viewModel.removeKeyword(word)
    }
}
