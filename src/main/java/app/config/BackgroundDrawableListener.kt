/*
 * Animator listener that swaps the target view's background for the given drawable when the
 * animation ends, so a background colour fade from ColorAnimHelper finishes on a full drawable.
 */
package app.config

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View

// 添加背景的Listener
class BackgroundDrawableListener(
    private val targetView: View,
    private val endBackground: Drawable
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Also runs after a cancel, since Android calls onAnimationEnd after onAnimationCancel.
        targetView.setBackgroundDrawable(endBackground)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
