/*
 * An ImageSpan that centres its drawable vertically in the line. getSize reshapes the line's font
 * metrics around the drawable's height and reports the drawable's width as the span's advance.
 * draw places the drawable midway between the line's top and bottom instead of on the baseline.
 */
package app.ui.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            canvas.save();
            // For example, with top 0, bottom 60 and a drawable 40 high, transY is 10, leaving 10
            // pixels above and below.
            int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            // With nothing to draw, the span takes no horizontal space.
            return 0;
        }
        Rect drawableRect = drawable.getBounds();
        if (drawableRect == null) {
            return 0;
        }
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = drawableRect.bottom - drawableRect.top;

            // Center the line metrics around the drawable's vertical middle
            fm.ascent = -(drHeight / 2 + fontHeight / 4);
            // For example, with a drawable 40 high and a font 20 high, ascent and top become -25
            // and descent and bottom become 15. The line is then 40 high, matching the drawable,
            // and sits a quarter font height above the baseline.
            fm.bottom = drHeight / 2 - fontHeight / 4;
            fm.top = -(drHeight / 2 + fontHeight / 4);
            fm.descent = drHeight / 2 - fontHeight / 4;
        }
        // The bounds' right edge is used as the width, which equals the drawable's width when its
        // bounds start at 0.
        return drawableRect.right;
    }
}
