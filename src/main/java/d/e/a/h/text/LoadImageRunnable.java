/*
 * Starts loading one image. It creates an ImageFetchTask of the given HtmlImageGetter for the
 * drawable, adds the task to that getter's task list, and then executes it with the URL.
 */
package d.e.a.h.text;

import android.os.AsyncTask;

public class LoadImageRunnable implements Runnable {

    public final ImageDrawable drawable;
    public final HtmlImageGetter listener;
    public final String url;

    public LoadImageRunnable(HtmlImageGetter listener, ImageDrawable drawable, String url) {
        this.listener = listener;
        this.drawable = drawable;
        this.url = url;
    }

    @Override
    public void run() {
        AsyncTask task = listener.new ImageFetchTask(drawable);
        HtmlImageGetter.getTasks(listener).add(task);
        task.execute(new String[] {url});
    }
}
