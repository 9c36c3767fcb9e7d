/*
 * Inflates detail_header into itself, then sets line spacing and justification on the TextView it
 * finds there. setData parses the HTML through an HtmlImageGetter and an ImageTagHandler, then
 * replaces every URLSpan with a themed URLSpanExten. Clicks on those spans, or through the
 * UrlClickMovement, reach onLinkClicked, which reports the URL to the ImageLoadListener. The
 * listener's onFinished fires after the first setData that runs while a listener is set.
 */
package com.ixberel.moju.widget.htmlheader;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixberel.moju.R;

import app.config.ThemeManager;
import d.e.a.h.text.ImageLoadListener;
import d.e.a.h.text.ImageTagHandler;
import d.e.a.h.text.HtmlImageGetter;
import d.e.a.h.text.TextLayoutHelper;
import d.e.a.h.text.UrlClickMovement;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementsHeader extends RelativeLayout
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener
        , URLSpanExten.URLSpanExtenListener<String>, UrlClickMovement.UrlClickListener
{

    public Context context;
    public TextView textView;
    public HtmlImageGetter imageGetter;
    public ImageTagHandler tagHandler;
    public String text;
    public boolean pendingLayout = false;

    public boolean imageShown = false;
    public int textSize;
    public int spacingHint;

    public final String showImageButtonHtml = "<mybutton>显示大图</mybutton><br>";

    /**
     * 内容设置完成后回调，链接点击时也会通知
     */
    public ImageLoadListener listener;
    @Override
    public void onSpanClicked(View v) {
    }
    @Override
    public void onGlobalLayout() {
    }

    public void setListener(ImageLoadListener listener) {
        this.listener = listener;
    }
    /**
     * Starts false in both constructors and is set true once onFinished has been sent, so later
     * setData calls do not repeat it.
     */
    public boolean listenerNotified;

    public AnnouncementsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenerNotified = false;
        this.context = context;
        initView();
        initHelpers();
    }

    public AnnouncementsHeader(Context context) {
        super(context);
        listenerNotified = false;
        this.context = context;
        initView();
        initHelpers();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootlayout= inflater.inflate(R.layout.detail_header,this);
        textView=rootlayout.findViewById(R.id.detail_TextView);
        configureTextView();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void configureTextView() {
        textView.setLineSpacing(11,1.0f);
        // The available width is the screen width minus 32 passed through ThemeManager.pxToDp.
        int lineWidth=ThemeManager.INSTANCE.getScreenWidth()-(int)ThemeManager.INSTANCE.pxToDp(32+0);
        TextLayoutHelper.justifyTextView(textView,lineWidth);
    }

    /**
     * This must run after initView, because the HtmlImageGetter is built with textView, which
     * initView assigns.
     */
    public void initHelpers() {
        this.text = "";
        imageGetter = new HtmlImageGetter(this.context, this.textView);
        tagHandler = new ImageTagHandler(this.context);
        textView.setOnClickListener(this);
    }

    /**
     * textSize is 0 until setTextSize stores a value; setData calls this after setting the text.
     */
    public void applyTextSize() {
        textView.setTextSize(textSize);
    }

    public ArrayList<String> getImageUrlMD5Name() {
        if(imageGetter != null)
            return imageGetter.getMd5Names();
        // This is reached only if initHelpers has not run, which both constructors prevent.
        return null;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getWordCount() {
        // Counts characters of the rendered text after Html.fromHtml has stripped the tags, not
        // words of the HTML source.
        return this.textView.getText().length();
    }

    public void notifyContentChanged() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setData(String data) {
        // The raw argument is stored here, so text can be null even though rendering below uses an
        // empty string instead.
        this.text = data;

        if(imageGetter != null)
            imageGetter.reset();

        if (data == null) {
            data = "";
        }

        // A fresh movement is installed on each call, with this header as its click listener.
        UrlClickMovement movement = new UrlClickMovement();
        movement.setClickListener(this);
        textView.setMovementMethod(movement);
        textView.setText(buildSpannedText(data));

        applyTextSize();

        if (listener != null && !listenerNotified) {
            listenerNotified = true;
            listener.onFinished();
        }
    }

    /**
     * 插入显示图片的按钮
     */
    private String insertImageButton(String data) {
        if (!data.contains(showImageButtonHtml) && data.contains("<img")) {
            int pos = data.indexOf("<img");
            data = data.substring(0, pos) + showImageButtonHtml
                    + data.substring(pos, data.length()-1);
        }
        return data;
    }

    private SpannableStringBuilder buildSpannedText(String data) {
        String.format("<span>%s</span>", data);

        //创建Html标签
        SpannableString fromHtml = new SpannableString(Html.fromHtml(data,imageGetter,tagHandler));

        // The link spans are collected from the unmodified copy before the builder is changed.
        URLSpan[] oldUrls = fromHtml.getSpans(0, fromHtml.length(), URLSpan.class);

        SpannableStringBuilder spannedString = new SpannableStringBuilder(fromHtml);

        // 用可点击的URLSpanExten替换原有链接
        for (URLSpan span : oldUrls) {
            spannedString.removeSpan(span);

            // Positions are read from fromHtml because the span was just removed from
            // spannedString, where getSpanStart would return -1.
            int start = fromHtml.getSpanStart(span);
            int end = fromHtml.getSpanEnd(span);
            String link = span.getURL();
            URLSpanExten urlSpan = new URLSpanExten(span.getURL(),
                    "",
                    ThemeManager.INSTANCE.getThemeColor(),
                    ThemeManager.INSTANCE.getThemeColor(),
                    Color.parseColor("#EEEEEE"));
            urlSpan.setListener(this);
            // The URL is also set as the span's data, so onClick receives it as its first
            // argument.
            urlSpan.setData(link);

            // With INCLUSIVE_INCLUSIVE, text later inserted at either edge of the link becomes
            // part of the span.
            spannedString.setSpan(urlSpan,
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        }
        return spannedString;
    }

    private String[] removeEmptyStrings(String[] data) {
        ArrayList<String> result = new ArrayList<String>();

        for (int i = 0; i < data.length; i++)
            if (!data[i].isEmpty())
                result.add(data[i]);

        data = new String[result.size()];
        return result.toArray(data);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    // A tapped URLSpanExten hands over its link as data; it goes the same way as other links.
    @Override
    public void onClick(String data, String url) {
        // The arguments are swapped to match onLinkClicked's (url, text) order.
        onLinkClicked(url, data);
    }

    @Override
    public void onLinkClicked(String url, String text) {
        // Only the URL is forwarded and text is ignored; with no listener set, the click does
        // nothing.
        if(listener != null){
            listener.onSourceLoaded(url);
        }
    }
}
