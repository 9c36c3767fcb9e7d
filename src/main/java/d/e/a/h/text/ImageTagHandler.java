/*
 * An Html.TagHandler that adjusts images while Html.fromHtml builds its output. On each closing
 * img tag it snapshots the sources of all ImageSpans in the output. If the first source equals the
 * placeholder source, it deletes the first output character. It then sizes the newest span's
 * ImageDrawable from data-width and data-height attributes, read by reflection from the XML
 * reader's private fields, through TextLayoutHelper.computeRect. The pixel size last applied is
 * kept in drawnWidth and drawnHeight.
 */
package d.e.a.h.text;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.style.ImageSpan;

import java.lang.reflect.Field;

import org.xml.sax.XMLReader;

public class ImageTagHandler implements Html.TagHandler {

    public String placeholderSource;
    public Editable output;
    public String[] sources;
    /**
     * Passed to computeRect as the width to fit. The value 0 makes computeRect use the current
     * activity's screen width instead.
     */
    public int maxWidth = 0;
    public final String tagName = "mybutton";
    // Output positions recorded at the opening and closing of the myTag tag.
    public int startOffset;
    public int endOffset;
    /**
     * Pixel width and height of the rect most recently applied to a placeholder by
     * applyImageSizes.
     */
    public int drawnWidth;
    public int drawnHeight;

    public boolean isOpening;
    public String currentTag;

    public Context context;
    public int rawWidth, rawHeight;

    public ImageTagHandler(Context context) {
        super();
        this.context = context;
    }

    private void markStart(Editable output) {
        startOffset = output.length();
    }

    private void markEnd(Editable output) {
        endOffset = output.length();
    }

    public void setPlaceholder(String source) {
        placeholderSource = source;
    }

    /**
     * Reads the attribute array of the object held in the reader's private theStack field, through
     * the fields theAtts, data and length. If any of these lookups fails, the catch blocks only
     * log it, and width and height stay 0.
     */
    private void applyImageSizes(Editable output, XMLReader xmlReader) {
        int width = 0;
        int height = 0;
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theStack");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);
            for (int i = 0; i < len; i++) {
                // i*5+1 is the attribute name, i*5+4 its value
                if ("data-height".equals(data[i * 5 + 1])) {
                    height = Integer.parseInt(data[i * 5 + 4]);
                } else if ("data-width".equals(data[i * 5 + 1])) {
                    if (!"".equals(data[i * 5 + 4])) {
                        width = Integer.parseInt(data[i * 5 + 4]);
                    }
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If both attributes were missing or unreadable, width and height are 0, and
            // computeRect then yields a 0 by 0 rect, collapsing the placeholder.
            ImageSpan[] imageSpans = output.getSpans(0, output.length(), ImageSpan.class);
            if (imageSpans != null && imageSpans.length > 0) {
                // sources is indexed by span position; a span with no matching entry gets "" as
                // its source.
                // Only the last span, the image of the tag just closed, takes this tag's size.
                for (int i = imageSpans.length - 1; i >= imageSpans.length - 1; i--) {
                    ImageSpan imageSpan = imageSpans[i];
                    Drawable d = imageSpan.getDrawable();
                    String src = (sources != null && sources.length > i) ? sources[i] : "";
                    if (d != null && d instanceof ImageDrawable) {
                        // The size is applied unless the span's source matches the placeholder
                        // source. A null source or a null placeholder source also gets sized. A
                        // matching span's drawable is shrunk to empty bounds instead.
                        if (src == null || placeholderSource == null || !src.equals(placeholderSource)) {
                            ImageDrawable placeHolderDrawable = (ImageDrawable) d;
                            // Example: data-width 640 and data-height 480 are first capped to 320
                            // by 240 reference units. Each is then multiplied by (screen width −
                            // padding) / 320.
                            Rect rect = TextLayoutHelper.computeRect(context, width, height, 16, 320, maxWidth);
                            placeHolderDrawable.placeholder.setBounds(rect);
                            // Only right and bottom are replaced, so the drawable keeps its left
                            // and top. The ImageSpan then reserves the computed size, while the
                            // placeholder is drawn at the same rect.
                            Rect b = placeHolderDrawable.getBounds();
                            b.bottom = rect.bottom;
                            b.right = rect.right;
                            drawnWidth = rect.width();
                            drawnHeight = rect.height();
                            placeHolderDrawable.setBounds(b);
                        } else {
                            if (d != null) {
                                d.setBounds(0, 0, 0, 0);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        this.output = output;
        this.isOpening = opening;
        this.currentTag = tag;
        if (tag.toLowerCase().equals("img") && !opening) {
            ImageSpan[] imageSpans = output.getSpans(0, output.length(), ImageSpan.class);
            // The array is rebuilt from all spans on every closing img, so its indexes line up
            // with the span order that applyImageSizes reads.
            sources = new String[imageSpans.length];
            for (int i = 0; i < imageSpans.length; i++) {
                ImageSpan imageSpan = imageSpans[i];
                sources[i] = imageSpan.getSource();
            }
            if (sources != null && sources.length > 0 && sources[0] != null && placeholderSource != null) {
                if (sources[0].equals(placeholderSource)) {
                    // Deletes the first character of the output, the span's position, when the
                    // first image's source is the placeholder source.
                    output.replace(0, 1, "");
                }
            }
            applyImageSizes(output, xmlReader);
        } else if (tag.toLowerCase().equals("myTag")) {
            if (opening) {
                markStart(output);
            } else {
                markEnd(output);
            }
        } else if (tag.toLowerCase().equals("p")) {
            if (opening) {
                int start = output.length();
            } else {
                int end = output.length();
            }
        }
    }
}
