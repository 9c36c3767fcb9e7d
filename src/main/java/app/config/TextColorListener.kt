/*
 * Animator listener that applies a full ColorStateList to the TextView when the animation ends,
 * replacing the single colour left by ColorAnimHelper's text fade.
 */
package app.config

import android.animation.Animator
import android.content.res.ColorStateList
import android.widget.TextView

// 添加Listener，在文字变色动画结束后设置TextView的ColorStateList属性
class TextColorListener(
    private val targetTextView: TextView,
    private val endColors: ColorStateList
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Runs after a cancel as well, since Android calls onAnimationEnd after onAnimationCancel.
        targetTextView.setTextColor(endColors)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
