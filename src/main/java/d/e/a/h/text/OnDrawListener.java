/*
 * Callback with a single, argument-less completion notification.
 */
package d.e.a.h.text;

public interface OnDrawListener {
    void onComplete();
}
