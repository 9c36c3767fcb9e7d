package app.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under the crop frame: drag to move, pinch or double-tap to zoom. The crop frame is
 * the centred square left between the horizontal paddings, as ClipBorderView draws it.
 */
public class ClipImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private int horizontalPadding = 0;
    private float radio = 1f;
    private boolean animating = false;
    private boolean fitted = false;
    private float lastX, lastY;

    public ClipImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(getFitScale(ClipImageView.this), Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                zoomTo(target, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public static boolean isAnimating(ClipImageView view) {
        return view.animating;
    }

    public static void setAnimating(ClipImageView view, boolean animating) {
        view.animating = animating;
    }

    public static float getMaxScale() {
        return MAX_SCALE;
    }

    /** The scale at which the picture's shorter side just covers the crop frame. */
    public static float getFitScale(ClipImageView view) {
        Drawable d = view.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return 1f;
        float side = view.getWidth() - 2f * view.horizontalPadding;
        return side / Math.min(d.getIntrinsicWidth(), d.getIntrinsicHeight());
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /** The frame's height against its width, as ClipBorderView draws it; 1 is a square. */
    public void setRadio(float radio) {
        this.radio = radio;
    }

    public float getScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitted = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable d = getDrawable();
        if (fitted || d == null || getWidth() == 0) return;
        // Starts centred at the fit scale.
        float scale = getFitScale(this);
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2f, (getHeight() - d.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(matrix);
        fitted = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) return true;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    private void zoomTo(float scale, float x, float y) {
        float factor = scale / getScale();
        matrix.postScale(factor, factor, x, y);
        keepFrameCovered();
        setImageMatrix(matrix);
    }

    /** Moves the picture back so that no part of the crop frame is left empty. */
    private void keepFrameCovered() {
        Drawable d = getDrawable();
        if (d == null) return;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float side = getWidth() - 2f * horizontalPadding;
        float frameLeft = horizontalPadding, frameTop = (getHeight() - side) / 2f;
        float dx = 0, dy = 0;
        if (rect.left > frameLeft) dx = frameLeft - rect.left;
        else if (rect.right < frameLeft + side) dx = frameLeft + side - rect.right;
        if (rect.top > frameTop) dy = frameTop - rect.top;
        else if (rect.bottom < frameTop + side) dy = frameTop + side - rect.bottom;
        matrix.postTranslate(dx, dy);
    }

    /** The part of the picture inside the crop frame, as shown. */
    public Bitmap getClipBitmap() {
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(whole));
        int side = getWidth() - 2 * horizontalPadding;
        int frameHeight = side - (int) (getWidth() * (1 - radio));
        return Bitmap.createBitmap(whole, horizontalPadding, (getHeight() - frameHeight) / 2, side, frameHeight);
    }

    /** Steps the scale a quarter of the way to the target each frame, around the tapped point. */
    public class ZoomAnimation implements Runnable {
        private final float targetScale;
        private final float x;
        private final float y;

        public ZoomAnimation(float targetScale, float x, float y) {
            this.targetScale = targetScale;
            this.x = x;
            this.y = y;
        }

        @Override
        public void run() {
            float current = getScale();
            float next = current + (targetScale - current) / 4f;
            if (Math.abs(targetScale - next) < 0.01f) {
                zoomTo(targetScale, x, y);
                animating = false;
            } else {
                zoomTo(next, x, y);
                postDelayed(this, 16L);
            }
        }
    }
}
