/*
 * Draws a crop-frame overlay: four translucent dark rectangles cover everything outside a central
 * clip rectangle, and a light outline is stroked around that rectangle. All geometry is recomputed
 * in onDraw from the view size, horizontalPadding and radio, so changing them takes effect on the
 * next redraw. One Paint is reused for both passes.
 */
package app.clipimage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 绘制裁切框，通过 canvas 绘制四个方向的矩形，镂空出裁切区。
 */
class ClipBorderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Width in px left dark on each side of the frame. Setting it does not call invalidate.
     */
    var horizontalPadding = 0
    private var topOffset = 0
    private var clipWidth = 0
    private val overlayColor = Color.parseColor("#AAFFFFFF")
    private val paint: Paint
    /**
     * 裁切框高度的调整比例，1 为正方形
     */
    var radio = 1f
    /**
     * 边框的宽度，以 dp 给出，初始化时换算为 px
     */
    private var strokeWidth = 1

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        clipWidth = width - horizontalPadding * 2
        // Inset added above and below the frame to shorten it. With radio 1 it is 0. With width
        // 1000 and radio 0.8 it is 100 px on each side.
        val radioOffset = (width * (1 - radio) / 2).toInt()
        // Centres a square of clipWidth vertically. For example, width 1000, padding 100 and
        // height 1600 give clipWidth 800 and topOffset 400, so the frame spans y 400 to 1200.
        topOffset = (height - clipWidth) / 2
        paint.color = Color.parseColor("#55000000")
        paint.style = Paint.Style.FILL
        // 左边的矩形
        canvas.drawRect(0f, 0f, horizontalPadding.toFloat(), height.toFloat(), paint)
        // 右边的矩形
        canvas.drawRect(
            (width - horizontalPadding).toFloat(),
            0f,
            width.toFloat(),
            height.toFloat(),
            paint
        )
        // 上边的矩形
        canvas.drawRect(
            horizontalPadding.toFloat(),
            0f,
            (horizontalPadding + (width - 2 * horizontalPadding)).toFloat(),
            (topOffset + radioOffset).toFloat(),
            paint
        )
        // 下边的矩形
        canvas.drawRect(
            horizontalPadding.toFloat(),
            (height - topOffset - radioOffset).toFloat(),
            (horizontalPadding + (width - 2 * horizontalPadding)).toFloat(),
            height.toFloat(),
            paint
        )
        // The shared Paint switches to stroke mode here, which is why its fill color and style are
        // set again at the start of every onDraw.
        paint.color = overlayColor
        paint.strokeWidth = strokeWidth.toFloat()
        paint.style = Paint.Style.STROKE
        canvas.drawRect(
            horizontalPadding.toFloat(),
            (topOffset + radioOffset).toFloat(),
            (width - horizontalPadding).toFloat(),
            (height - topOffset - radioOffset).toFloat(),
            paint
        )
    }

    /**
     * Runs after the property initializers, so strokeWidth still holds 1 dp and is replaced by its
     * px size. paint is a val and must be assigned in this block.
     */
    init {
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                strokeWidth.toFloat(),
                resources.displayMetrics)
                .toInt()
        paint = Paint()
        paint.isAntiAlias = true
    }
}
