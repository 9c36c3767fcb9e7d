/*
 * Handles double taps on a ClipImageView by posting a ZoomAnimation centred on the tap point.
 * Below the maximum scale it zooms to the maximum; otherwise it zooms back to the fit scale. Taps
 * are ignored while the view's animating flag is set.
 */
package app.clipimage;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ClipImageView view;

    public ZoomGestureListener(ClipImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent paramMotionEvent) {
        if (ClipImageView.isAnimating(view)) {
            return true;
        } else {
            float x = paramMotionEvent.getX();
            float y = paramMotionEvent.getY();
            if (view.getScale() < ClipImageView.getMaxScale()) {
                // The animation is posted with a 16 ms delay, so it starts on a later frame. The
                // animating flag is set straight after posting, so further double taps are
                // swallowed until something clears it.
                view.postDelayed(view.new ZoomAnimation(ClipImageView.getMaxScale(), x, y),
                        16L);
                ClipImageView.setAnimating(view, true);
                return true;
            } else {
                view.postDelayed(view.new ZoomAnimation(ClipImageView.getFitScale(view), x, y),
                        16L);
                ClipImageView.setAnimating(view, true);
                return true;
            }
        }
    }
}
