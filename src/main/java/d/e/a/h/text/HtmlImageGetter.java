/*
 * Acts as the image source for HTML text. For each image address it returns an ImageDrawable at
 * once, records the address's MD5, and posts a LoadImageRunnable to the text view. ImageFetchTask
 * fetches the bitmap through Glide on a background thread. Back on the main thread, it installs
 * the bitmap in the drawable and sets the text again so the layout makes room. A finished task
 * removes itself from tasks, and reset cancels whatever is left and clears both lists.
 */
package d.e.a.h.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives the images of an HTML text: a placeholder at once, swapped for the picture when it has
 * loaded, after which the text view is laid out again.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;
    private final List<AsyncTask> tasks = new ArrayList<>();
    private final ArrayList<String> md5Names = new ArrayList<>();

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect what reset cancels.
     */
    public static List<AsyncTask> getTasks(HtmlImageGetter getter) {
        return getter.tasks;
    }

    /** The MD5 of each image address met so far, in order. */
    public ArrayList<String> getMd5Names() {
        return md5Names;
    }

    /** Stops every load still running and forgets the images. */
    public void reset() {
        for (AsyncTask task : tasks) {
            task.cancel(true);
        }
        tasks.clear();
        md5Names.clear();
    }

    @Override
    public Drawable getDrawable(String source) {
        ImageDrawable drawable = new ImageDrawable(context);
        drawable.setUrlString(source);
        // One entry is added per call, so an address that appears twice is listed twice.
        md5Names.add(md5(source));
        // Posting returns the placeholder to the HTML parser before the runnable gets a chance to
        // run on the text view's thread.
        textView.post(new LoadImageRunnable(this, drawable, source));
        return drawable;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // Signum 1 reads the digest as a positive number, and %032x restores the leading zeros
            // that BigInteger drops, so a digest starting with a zero byte still gives 32 hex
            // digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    public class ImageFetchTask extends AsyncTask<String, Void, Bitmap> {
        private final ImageDrawable drawable;

        public ImageFetchTask(ImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            try {
                // submit().get() blocks this background thread until Glide has the bitmap; any
                // failure, including interruption by cancel(true), becomes null.
                return Glide.with(context).asBitmap().load(urls[0]).submit().get();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Removal comes before the null check, so a failed load also leaves tasks. AsyncTask
            // skips onPostExecute for a cancelled task, so only reset's clear drops those.
            tasks.remove(this);
            if (bitmap == null) {
                return;
            }
            BitmapDrawable picture = new BitmapDrawable(context.getResources(), bitmap);
            // TextLayoutHelper supplies the size. The outer drawable takes the same bounds, so the
            // text reserves exactly that space.
            picture.setBounds(TextLayoutHelper.drawableRect(context, picture));
            drawable.placeholder = picture;
            drawable.setBounds(picture.getBounds());
            // Setting the same text again makes the view lay out and draw with the drawable's new
            // size.
            textView.setText(textView.getText());
        }
    }
}
