/*
 * Link span that draws in normal or pressed colours and, when clicked, passes its attached data
 * and URL to a listener. Callers switch the pressed state with setPressed; the new colours appear
 * only when the text is drawn again.
 */
package com.ixberel.moju.widget.htmlheader

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class URLSpanExten<T>(url: String, private val mText: String, private val mNormalTextColor: Int, private val mPressedTextColor: Int, private val mPressedBackgroundColor: Int) : URLSpan(url) {
	private var data: T? = null

	interface URLSpanExtenListener<T> {
		fun onClick(data: T?, url: String)
	}

	private var mIsPressed: Boolean = false

	private var listener: URLSpanExtenListener<T>? = null

	fun setPressed(isSelected: Boolean) {
		mIsPressed = isSelected
	}

	/**
	 * With no listener set, a click does nothing; data stays null until setData is called.
	 */
	override fun onClick(v: View) {
		listener?.onClick(data, url)
	}

	override fun updateDrawState(ds: TextPaint) {
		super.updateDrawState(ds)
		ds.color = (if (mIsPressed) mPressedTextColor else mNormalTextColor)
		ds.bgColor = if (mIsPressed) mPressedBackgroundColor else 0xeeeeee
		ds.isUnderlineText = false
	}

	fun setData(data: T) {
		this.data = data
	}

	fun setListener(listener: URLSpanExtenListener<T>) {
		this.listener = listener
	}
}
