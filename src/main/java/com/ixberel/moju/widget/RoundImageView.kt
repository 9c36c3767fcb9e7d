/*
 * The image is scaled to fill the view and cropped. The whole view is then clipped to an oval that
 * the outline provider recomputes from the view's current size, so the clip follows any resize.
 */
package com.ixberel.moju.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * A picture clipped to a circle, for avatars and covers.
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.CENTER_CROP
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The oval spans the full width and height, so only a square view gives a circle;
                // a 200x100 view gives an ellipse.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }
}
