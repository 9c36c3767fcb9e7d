/*
 * Zooms the image with pinch gestures by rebuilding the image matrix from one running scale
 * factor. A confirmed single tap is reported to an optional listener as STATE_CLOSE. Every touch
 * event goes to both the scale detector and the tap detector, and consuming every event keeps the
 * whole gesture with this view.
 */
package com.ixberel.moju.widget.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * A picture that pinches to zoom; a single tap asks to close it (state 2).
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    interface OnStateChangeListener {
        fun onStateChange(state: Int)
    }

    var onStateChangeListener: OnStateChangeListener? = null
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each scale step multiplies the running factor and clamps it to 1..4. For example, at
            // 3 a step of 1.5 gives 4.5, which is held at 4, and no step takes it below 1.
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            // A new matrix is built at each step, scaled about the current focus point only, so no
            // offset from earlier steps is kept; it takes effect because the scale type is MATRIX.
            imageMatrix = Matrix().apply { setScale(scale, scale, detector.focusX, detector.focusY) }
            return true
        }
    })

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onStateChangeListener?.onStateChange(STATE_CLOSE)
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
        isClickable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        tapDetector.onTouchEvent(event)
        return true
    }

    companion object {
        const val STATE_CLOSE = 2
    }
}
