/*
 * Fades a TextView's text colour or a View's background colour with ArgbEvaluator-driven
 * ObjectAnimators lasting durationMs. The public methods null-check their view and pass it to one
 * of two private builders. Those builders attach TextColorListener or BackgroundDrawableListener
 * when a final ColorStateList or drawable is supplied. Animations start at once and no animator is
 * returned, so callers cannot cancel them.
 */
package app.config

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

object ColorAnimHelper {
    /**
     * Duration in milliseconds shared by every animation started here.
     */
    private var durationMs: Int = 300

    // 最普通的动画
    fun animateTextColorTo(targetTextView: TextView?, endTextColor: Int) {
        if (targetTextView == null) return
        animateTextColor(targetTextView, endTextColor, null)
    }

    // 在动画结束之后将整个ColorStateList设置给TextView
    fun animateTextColorWithList(
        targetTextView: TextView?,
        endTextColor: Int,
        endColorStateList: ColorStateList
    ) {
        if (targetTextView == null) return
        animateTextColor(targetTextView, endTextColor, endColorStateList)
    }

    /**
     * 对 TextView 执行文字颜色渐变动画
     *
     * @param targetTextView 目标TextView
     * @param endTextColor 目标文字颜色
     * @param endColorStateList 动画结束后将此ColorStateList设置给TextView
     */
    private fun animateTextColor(
        targetTextView: TextView?,
        endTextColor: Int,
        endColorStateList: ColorStateList?
    ) {
        if (targetTextView == null) return
        // 创建文字颜色渐变动画
        val textColorAnimator = ObjectAnimator.ofObject(
            targetTextView,
            "textColor",
            ArgbEvaluator(),
            targetTextView.currentTextColor,  // 起始颜色
            endTextColor  // 目标颜色
        )
        textColorAnimator.duration = durationMs.toLong()  // 设置动画时长

        // 动画结束时
        if (endColorStateList != null) {
            // The animation leaves one flat colour, so applying the full list afterwards restores
            // colours that depend on view state.
            textColorAnimator.addListener(TextColorListener(targetTextView, endColorStateList))
        }

        // 启动动画
        textColorAnimator.start()
    }

    /**
     * 简单的背景颜色渐变动画
     *
     * @param targetView 目标view
     * @param startColor 起始颜色
     * @param endColor 目标颜色
     */
    fun animateBackgroundColor(targetView: View?, startColor: Int, endColor: Int) {
        if (targetView == null) return
        startBackgroundAnimation(targetView, startColor, endColor, null)
    }

    /**
     * 背景颜色渐变动画，结束后设置目标drawable
     *
     * @param targetView 目标view
     * @param startColor 起始颜色
     * @param endColor 目标颜色
     * @param endDrawable 动画结束后设置为背景的drawable
     */
    fun animateBackgroundColorWithDrawable(
        targetView: View?,
        startColor: Int,
        endColor: Int,
        endDrawable: Drawable
    ) {
        if (targetView == null) return
        startBackgroundAnimation(targetView, startColor, endColor, endDrawable)
    }

    /**
     * 目标View开始背景变色动画，endDrawable不为空时在动画结束后设置为背景
     */
    private fun startBackgroundAnimation(
        targetView: View?,
        startColor: Int,
        endColor: Int,
        endDrawable: Drawable?
    ) {
        if (targetView == null) return
        // With no background, each setBackgroundColor frame builds a fresh ColorDrawable rather
        // than changing the old background, which is lost.
        targetView.background = null
        val anim =
            ObjectAnimator.ofObject(targetView, "backgroundColor", ArgbEvaluator(), startColor, endColor)
        anim.duration = durationMs.toLong()

        if (endDrawable != null) {
            anim.addListener(BackgroundDrawableListener(targetView, endDrawable))
        }

        anim.start()
    }

    /**
     * Sets the same 300 ms as the field's initial value.
     */
    init {
        ColorAnimHelper.durationMs = 300
    }
}
