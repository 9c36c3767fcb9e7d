/*
 * Callbacks for image loading: one reports that a source URL has loaded, the other that loading
 * has finished.
 */
package d.e.a.h.text;

public interface ImageLoadListener {

    void onSourceLoaded(String url);

    void onFinished();
}
