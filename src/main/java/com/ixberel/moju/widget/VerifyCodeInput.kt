/*
 * Lays four equal-weight boxes in a row and adds a transparent, one-pixel-wide EditText after them
 * that takes the actual typing. A text watcher built with this view and the boxes is told of every
 * change to that field. A click anywhere on the row moves focus to the field. The length of the
 * boxes array sets how many boxes are drawn and also caps how many digits the field accepts. The
 * callback held in inputFinish can only be replaced through setOnInputFinish.
 */
package com.ixberel.moju.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.helper.VerifyCodeTextWatcher

/**
 * Four boxes for the SMS code over one hidden input; the fourth digit finishes the input.
 */
class VerifyCodeInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var inputFinish: (String) -> Unit = {}
        private set

    private val boxes = Array(4) { TextView(context) }
    private val input = EditText(context)

    init {
        orientation = HORIZONTAL
        val size = (48 * resources.displayMetrics.density).toInt()
        boxes.forEach { box ->
            box.gravity = Gravity.CENTER
            box.textSize = 22f
            box.setBackgroundColor(0xFFF5F5F5.toInt())
            addView(box, LayoutParams(size, size, 1f))
        }
        setSmallInterval((16 * resources.displayMetrics.density).toInt())
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.filters = arrayOf(InputFilter.LengthFilter(boxes.size))
        // Alpha 0 leaves the field visible to the framework, so it can still take focus and key
        // input while only the boxes show.
        input.alpha = 0f
        addView(input, LayoutParams(1, size))
        input.addTextChangedListener(VerifyCodeTextWatcher(this, boxes))
        setOnClickListener { input.requestFocus() }
    }

    fun setOnInputFinish(onFinish: (String) -> Unit) {
        inputFinish = onFinish
    }

    /** The gap between the boxes, in pixels. */
    fun setSmallInterval(interval: Int) {
        // The first box gets no leading gap and each later box gets interval, so four boxes have
        // three gaps; requestLayout applies the changed margins.
        boxes.forEachIndexed { i, box -> (box.layoutParams as LayoutParams).marginStart = if (i == 0) 0 else interval }
        requestLayout()
    }
}
