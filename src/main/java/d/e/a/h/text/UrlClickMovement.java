/*
 * Handles the finger-up itself only when a listener is set. It maps the touch to a character
 * offset in the layout, collects the clickable spans at that offset and acts on the first one.
 * URLSpans go to onLinkClicked together with the text they cover, other clickable spans run their
 * own onClick, and an offset with none calls onSpanClicked. Every other event, and every event
 * while no listener is set, gets the inherited handling.
 */
package d.e.a.h.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Sends a tap on a link to the listener with the link's address and text; a tap elsewhere in the
 * text goes to onSpanClicked.
 */
public class UrlClickMovement extends LinkMovementMethod {

    public interface UrlClickListener {
        void onSpanClicked(android.view.View v);

        void onLinkClicked(String url, String text);
    }

    private UrlClickListener clickListener;

    public void setClickListener(UrlClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || clickListener == null) {
            return super.onTouchEvent(widget, buffer, event);
        }
        Layout layout = widget.getLayout();
        // View coordinates become layout coordinates. With 16 px total left padding and no scroll,
        // a tap at x 50 becomes 34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // Spans are looked up over the empty range at the offset, and only the first one returned
        // is acted on.
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            clickListener.onSpanClicked(widget);
        } else if (spans[0] instanceof URLSpan) {
            CharSequence text = buffer.subSequence(buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
            clickListener.onLinkClicked(((URLSpan) spans[0]).getURL(), text.toString());
        } else {
            spans[0].onClick(widget);
        }
        // Returning true consumes the finger-up, so the inherited handling never sees it.
        return true;
    }
}
