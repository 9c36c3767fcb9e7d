/*
 * An image view that paints a download-progress indicator over its image. setFrame passes the
 * laid-out size to a ProgressDrawer, and setProgress stores a fraction and invalidates the view.
 * onDraw draws the image first, then asks the drawer to paint either a bar rising from the bottom
 * or a ring, depending on the chosen style. The drawer keeps its own copy of progress and size and
 * a finished flag; once finish has run, no indicator is painted. Progress is a fraction from 0 to
 * 1, and the view paints nothing at exactly 0 or 1.
 */
package app.ui.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProgressImageView extends AppCompatImageView {




    /**
     * Style values passed to setProgressImageViewType and switched on in drawProgress; any other
     * value paints no indicator.
     */
    public static final int STYLE_HORIZONTAL = 0;
    public static final int STYLE_CIRCLE = 1;


    private Context context;

    private int height;
    private int width;

    private float progress;



    private ProgressDrawer progressAgent;

    private int progressImageType = STYLE_HORIZONTAL;


    /**
     * Gates the indicator in onDraw; it is set to true when the drawer is created.
     */
    private boolean needDrawProgress;

    private boolean progressHidden;

    public ProgressImageView(Context context) {
        super(context);
        this.context = context;

        initProgressAgent();
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initProgressAgent();

    }

    private void initProgressAgent() {
        // A sample size of 1 keeps the drawer's dimensions equal to the view's.
        progressAgent = new ProgressDrawer(1, context);

        needDrawProgress = true;
    }



    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        width = r - l;
        height = b - t;
        // Passing false for forceRecycle means a layout pass updates dimensions only and never
        // allocates a bitmap.
        progressAgent.updateSize(height, width, false);
        return super.setFrame(l, t, r, b);
    }


    public void setProgress(float progress) {
        this.progress = progress;
        // Only stores the value; the invalidate below schedules onDraw, which does the painting.
        progressAgent.setProgressOnly(progress);

       invalidate();
    }

    public boolean isNeedDrawProgress() {
        return needDrawProgress;
    }

    public void setNeedDrawProgress(boolean needDrawProgress) {
        this.needDrawProgress = needDrawProgress;
    }

    public void setProgressImageViewType(int progressImageType) {
        this.progressImageType = progressImageType;
    }


    public void setProgressHidden(boolean progressHidden) {
        this.progressHidden = progressHidden;
    }

    public boolean isProgressHidden() {
        return progressHidden;
    }
    public ProgressDrawer getProgressShowAgent() {
        return progressAgent;
    }


    public void completeProgress() {
      // After this, the finished flag stops onDraw from painting the indicator again.
      progressAgent.finish();
    }


    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            if (progressAgent != null) {


                // Skipping exactly 0 and 1 leaves the bare image showing before any data arrives
                // and after completion.
                if (progressAgent != null && !ProgressDrawer.isFinished(progressAgent) && needDrawProgress && progress != 1 && progress != 0) {


                    progressAgent.drawProgress(progressImageType, canvas);
                }
            }
        } catch (Exception e) {
            // Any failure while painting is printed rather than thrown out of onDraw.
            e.printStackTrace();
        }
    }


    /**
     * Paints the indicator onto whatever canvas it is given. It remembers the canvas and style so
     * that updateProgress can repaint without the view. Width, height and text size are divided by
     * sampleSize.
     */
    public static class ProgressDrawer {

        private Drawable drawable;


        private Paint progressPaint;
        private Paint textPaint;
        private RectF arcBounds;
        private Context context;


        private boolean finished;
        private Rect bounds;
        private int textBaseline;

        private int height;
        private int width;

        private float progress;

        private Canvas canvas;

        private int style = ProgressImageView.STYLE_HORIZONTAL;


        private float scale;

        private boolean paused;

        public Bitmap getBitmap() {
            if (bitmap == null) {
                // Created on first request at a fixed 100 by 100 in RGB_565, independent of the
                // view's size.
                bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.RGB_565);
            }
            return bitmap;
        }

        public Canvas getCanvas() {
            return canvas;

        }

        private ProgressCallback callback;

        private Bitmap bitmap;


        /**
         * For example, a sample size of 2 turns a 400 by 300 view into 200 by 150 and the 48 text
         * size into 24.
         */
        private int sampleSize = 1;


        private static boolean isFinished(ProgressDrawer progressAgent) {
            return progressAgent.finished;
        }


        public ProgressDrawer(int sampleSize, Context context) {
            this.sampleSize = sampleSize;
            this.context = context;
            initPaints();
        }

        public void setProgressOnly(float progress) {
            this.progress = progress;
        }

        public void updateProgress(float progress) {
            this.progress = progress;
            // Repaints at once onto the last canvas passed to drawProgress; before any such call
            // the canvas is null and nothing is drawn.
            drawProgress(style, canvas);
        }

        public void setCallback(ProgressCallback callback) {
            this.callback = callback;
        }


        public void updateSize(int height, int width, boolean forceRecycle) {
            this.height = height / this.sampleSize;
            this.width = width / this.sampleSize;


            // A bitmap is allocated only when none exists and forceRecycle is true; otherwise only
            // the stored size changes.
            if (bitmap == null && forceRecycle) {
                bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565);
                return;
            }


        }


        private void recycleBitmap() {
            if (bitmap != null) {
                // A small placeholder bitmap is swapped into the canvas before recycling, so the
                // canvas no longer points at the recycled pixels.
                canvas.setBitmap(Bitmap.createBitmap(10, 1, Bitmap.Config.RGB_565));
                bitmap.recycle();
                bitmap = null;
            }


        }

        public void initPaints() {

            textPaint = new Paint();
            textPaint.setColor(Color.parseColor("#eeeeee"));
            // Integer division, so sample sizes above 48 yield a text size of 0.
            textPaint.setTextSize(48 / this.sampleSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);
            bounds = new Rect();
            arcBounds = new RectF();

            progressPaint = new Paint();
        }

        public void updateBounds() {
            this.bounds = new Rect(0, 0, this.width, this.height);
            // The circle style's ring: centred, with a radius of a quarter of the shorter side.
            float radius = Math.min(this.width, this.height) / 4f;
            arcBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // Subtracting the average of top and bottom puts the text's vertical middle on the
            // centre. For example, with centerY 100, top -44 and bottom 12, the baseline is 116.
            this.textBaseline = (int) (bounds.centerY() - top / 2 - bottom / 2);


        }

        public void finish() {
            finished = true;
            // Setting progress to 1 also makes the view's onDraw check skip the indicator.
            progress = 1;
        }


        private void drawBar(Canvas canvas) {



            // For example, progress 0.25 on a height of 200 gives 50, so the bar covers y 150 to
            // 200 and grows upward.
            float scaledY = (float) ((double) progress * height);


            progressPaint.setColor(Color.parseColor("#acacac"));
            // The dark fill covers the whole canvas, image included, before the bar is drawn over
            // it.
            canvas.drawColor(Color.parseColor("#303030"));
            canvas.drawRect(0, height - scaledY, width, height, progressPaint);

            if (progress > 95f) {
                finished = true;
            }


        }

        private void drawCircle(Canvas canvas) {
            drawCircleBackground(canvas);


            progressPaint.setColor(Color.parseColor("#bbbbbb"));

            // Starts at 270 degrees (the top) and sweeps clockwise by 360 times progress, so 0.5
            // draws a half ring.
            canvas.drawArc(arcBounds, 270, 360 * progress, false, progressPaint);

            if (progress >= 95f) {
                canvas.drawColor(Color.parseColor("#ffffff"));
            }

            textPaint.setColor(Color.parseColor("#a0a0a0"));

        }

        private void drawCircleBackground(Canvas canvas) {
            // Clears the canvas before filling it. STROKE set here also makes the progress arc in
            // drawCircle an outline, because this method always runs first.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawColor(Color.parseColor("#eeeeee"));

            progressPaint.setColor(Color.parseColor("#dddddd"));
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setAntiAlias(true);
            canvas.drawArc(arcBounds, 0, 360, false, progressPaint);

        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public void drawProgress(int style, Canvas canvas) {
            if (!paused) {

                Log.d("dfsdfdf","progress///内部刷新");
                // Kept so that updateProgress can repaint later with the same target and style.
                this.canvas = canvas;
                this.style = style;


                if (canvas != null && !finished) {
                    // Bounds and text baseline are recomputed on every draw from the current size,
                    // so a size change takes effect on the next frame.
                    updateBounds();

                    switch (this.style) {
                        case STYLE_CIRCLE:
                            drawCircle(canvas);
                            break;
                        case STYLE_HORIZONTAL:
                            drawBar(canvas);
                            break;
                    }
                    // The callback fires only once a bitmap exists, which needs getBitmap or
                    // updateSize with forceRecycle true.
                    if (this.callback != null && bitmap != null) {


                        this.callback.onDrawableUpdated(this.drawable);
                    }
                }
            }
        }


    }

    /**
     * Receives the drawer's drawable after each repaint, when a callback and bitmap are both set.
     */
    public interface ProgressCallback {
        void onDrawableUpdated(Drawable drawable);
    }

    /**
     * Source-only retention with no members, so it serves only as a marker in the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProgressStyle {
    }

}
