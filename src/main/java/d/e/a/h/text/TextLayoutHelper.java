/*
 * Static helpers for sizing inline images and justifying text. Drawable sizes are converted from
 * pixels to dp and passed to computeRect. computeRect caps the width at a reference width, then
 * scales both sides so the reference width fills the screen, or a given width, minus padding.
 * TextView justification wraps words into measured lines and widens the gaps in every full line.
 */
package d.e.a.h.text;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixberel.moju.MojuApplication;

import app.config.ThemeManager;

import java.util.ArrayList;
import java.util.List;

public class TextLayoutHelper {

    /**
     * 获取size
     */
    public static Rect drawableRect(Context context, Drawable d) {
        // Uses a reference width of 320, padding of 16 and the display width, the same values
        // ImageTagHandler passes.
        int originalWidth = d.getIntrinsicWidth();
        int originalHeight = d.getIntrinsicHeight();
        float width = ThemeManager.INSTANCE.pxToDp(originalWidth);
        float height = ThemeManager.INSTANCE.pxToDp(originalHeight);
        return computeRect(context, width, height, 16, 320, 0);
    }

    public static Rect drawableRectScaled(Context context, Drawable d, float scaled) {
        return drawableRectFull(context, d, 16, scaled, 0);
    }

    public static Rect drawableRectFit(Context context, Drawable d, float scaled, int w) {
        return drawableRectFull(context, d, 16, scaled, w);
    }

    public static Rect drawableRectFull(Context context, Drawable d, int pad, float scaled, int w) {
        float width = ThemeManager.INSTANCE.pxToDp(d.getIntrinsicWidth());
        float height = ThemeManager.INSTANCE.pxToDp(d.getIntrinsicHeight());
        return computeRect(context, width, height, pad, scaled, w);
    }

    public static Rect computeRect(Context context, float width, float height, int pad, float scaled, int w) {
        int drawableWidth;
        int drawHeight;
        Activity activity = MojuApplication.Companion.getCurrentActivity();
        // Without a current activity there are no display metrics to read, so a zero-size rect is
        // returned.
        if (activity == null) {
            return new Rect(0, 0, 0, 0);
        }
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float screenWidth = w > 0 ? (float) w : (float) metrics.widthPixels;
        // if image is larger than scaled, resize proportionally
        if (width > scaled) {
            height = (float) height * (float) (scaled / (float) width);
            width = scaled;
        }
        float padding = ThemeManager.INSTANCE.pxToDp(pad * 2);
        // From here on, scaled is the factor from reference units to pixels. Images narrower than
        // the reference keep their proportion to it. Example: 640 by 480 becomes 320 by 240, then
        // each side is multiplied by (screen − padding) / 320 and truncated to int.
        scaled = (screenWidth - padding) / (float) scaled;
        drawableWidth = (int) (width * scaled);
        drawHeight = (int) (height * scaled);
        return new Rect(0, 0, drawableWidth, drawHeight);
    }

    public static void justifyTextView(TextView textView, float width) {
        CharSequence text = textView.getText();
        List<String> lines = wrapWords(text.toString(), textView.getPaint(), width);
        // wrapWords begins its first line with a space, and replaceFirst removes that one leading
        // space after joining.
        CharSequence justifiedString = TextUtils.join(" ", lines).replaceFirst("\\s", "");
        textView.setText(justifiedString);
    }

    /**
     * Returns the trimmed integer after the first colon when src contains "other", so "other: 12"
     * gives 12. Without a colon the whole string is parsed, which fails and gives 0, as does any
     * other unparsable text.
     */
    public static int parseOtherInt(String src) {
        if (src.contains("other")) {
            int start = src.indexOf(":");
            int end = src.length();
            if (start < end) {
                CharSequence ret = src.subSequence(start + 1, end);
                try {
                    String s = ret.toString().trim();
                    return Integer.valueOf(s);
                } catch (Exception ex) {
                    // not a number, fall back to 0
                }
            }
        }
        return 0;
    }

    /**
     * Greedily appends words while the measured line stays within w. On overflow, the finished
     * line is justified using the number of space widths still free, and the word starts the next
     * line. The last line is added unjustified.
     */
    public static ArrayList<String> wrapWords(String s, Paint p, float w) {
        String[] words = s.split("\\s");

        ArrayList<String> wrappedList = new ArrayList<String>();

        String line = "";
        for (String word : words) {
            if (p.measureText(line + " " + word) <= w) {
                line += ' ' + word;
            } else {
                float textOrSpace = p.measureText(line);
                // Example: 30 px left over with a 5 px space width gives 6 extra spaces.
                int count = (int) ((w - textOrSpace) / p.measureText(" "));

                String justifiedText = justifyLine(line, count);

                wrappedList.add(justifiedText);

                line = word;
            }
        }

        wrappedList.add(line);

        return wrappedList;
    }

    /**
     * Each full round of words.length − 1 adds one space to every gap, and the leftover count
     * gives one more space to each of the first words. Example: 3 words with count 5 go through
     * two rounds, leaving count 1 and three-space gaps. The first word then gets four spaces, and
     * every word, the last included, is followed by its spaces.
     */
    public static String justifyLine(String line, int count) {
        String[] words = line.split("\\s");
        String spaces = " ";
        // a line without gaps between words gets no extra spaces
        while (words.length > 1 && count >= words.length - 1) {
            count -= words.length - 1;
            spaces += " ";
        }
        String resultString = "";
        int j = 0;
        for (String word : words) {
            if (j < count) {
                resultString += word + " " + spaces;
            } else {
                resultString += word + spaces;
            }
            j++;
        }
        return resultString;
    }
}
