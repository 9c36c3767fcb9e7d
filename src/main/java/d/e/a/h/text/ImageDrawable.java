/*
 * A BitmapDrawable that stands in for an image still loading. It holds the image URL and draws
 * only a placeholder drawable taken from ThemeManager. With the Context constructor, both it and
 * its placeholder start at the full screen width and zero height, and ImageTagHandler later
 * resizes them.
 */
package d.e.a.h.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.config.ThemeManager;

import java.net.MalformedURLException;
import java.net.URL;

public class ImageDrawable extends BitmapDrawable {

    public URL url;

    public ImageDrawable(Bitmap bitmap) {
        super(bitmap);
    }

    public Drawable placeholder;

    /**
     * The width comes from ThemeManager's screen width. The height is zero, so the drawable takes
     * no vertical room until its bounds are widened.
     */
    public Rect placeholderBounds(Context context) {
        int deviceWidth = ThemeManager.INSTANCE.getScreenWidth();
        return new Rect(0, 0, deviceWidth, 0);
    }

    public ImageDrawable(Context context) {
        super();
        setBounds(placeholderBounds(context));
        placeholder = ThemeManager.INSTANCE.getPlaceholderDrawable();
        placeholder.setBounds(placeholderBounds(context));
    }

    public void setUrl(URL u) {
        this.url = u;
    }

    /**
     * A null string is turned into an empty one before parsing. A parse failure is only logged,
     * and the previous url is kept.
     */
    public void setUrlString(String u) {
        try {
            if (u == null) {
                u = "";
            }
            this.url = new URL(u);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public String getUrlString() {
        return (url == null) ? "" : url.toString();
    }

    public URL getUrl() {
        return this.url;
    }

    /**
     * The bitmap handed to the Bitmap constructor is never drawn here; only the placeholder is.
     */
    @Override
    public void draw(Canvas canvas) {
        if (placeholder != null) {
            placeholder.draw(canvas);
        }
    }
}
