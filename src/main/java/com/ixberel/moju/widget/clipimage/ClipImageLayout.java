/*
 * Stacks a ClipImageView with a ClipBorderView drawn over it, both sized by one shared set of
 * layout params. Padding and ratio settings go to both views, while images go only to the image
 * view. The cropped result is read back from the image view through getClipBitmap.
 */
package com.ixberel.moju.widget.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.config.ThemeManager;
import app.clipimage.ClipBorderView;
import app.clipimage.ClipImageView;

public class ClipImageLayout extends RelativeLayout {
    public ClipImageView clipImageView;
    public ClipBorderView clipBorderView;
    public int horizontalPadding=0;
    public float radio=1.0f;
    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipImageView=new ClipImageView(context);
        clipBorderView=new ClipBorderView(context);
        // One LayoutParams instance is given to both children, so setRadio's p and p1 end up being
        // the same object.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(clipImageView, lp);
        // RelativeLayout draws children in the order they were added, so the border is painted on
        // top of the image.
        addView(clipBorderView, lp);
        // horizontalPadding is still 0 here, so the dp-to-pixel conversion yields 0 on this path.
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding,
                getResources().getDisplayMetrics());
        clipImageView.setHorizontalPadding(horizontalPadding);
        clipBorderView.setHorizontalPadding(horizontalPadding);

    }

    /**
     * 对外公布设置边距的方法
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        // Stores the value and hands it to the image and the clip frame.
        this.horizontalPadding = mHorizontalPadding;
        // Unlike the constructor, this passes the value on as given, without a dp conversion.
        clipImageView.setHorizontalPadding(mHorizontalPadding);
        clipBorderView.setHorizontalPadding(mHorizontalPadding);
    }

    public Bitmap getClipBitmap()
    {
        return clipImageView.getClipBitmap();
    }

    public void setImageDrawable(Drawable drawable)
    {
        clipImageView.setImageDrawable(drawable);
    }
    public void setImageBitmap(Bitmap bitmap)
    {
        clipImageView.setImageBitmap(bitmap);
    }
    public void setRadio(float radio)
    {
        this.radio=radio;
        // Only ratios above 1.0 resize the views; otherwise they keep MATCH_PARENT. For example, a
        // 1080-pixel screen gives width 864, and radio 1.5 then gives height 1296, with both views
        // centred.
        if (radio>1.0f) {
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)
                    clipImageView.getLayoutParams();
            RelativeLayout.LayoutParams  p1 = (RelativeLayout.LayoutParams)
                    clipBorderView.getLayoutParams();
            p.width = (int) (ThemeManager.INSTANCE.getScreenWidth()*0.8);
            p1.width = (int) (ThemeManager.INSTANCE.getScreenWidth()*0.8);
            p.height = (int) (p.width*radio);
            p1.height = (int)(p.width*radio);
            p.addRule(RelativeLayout.CENTER_IN_PARENT);
            p1.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        clipImageView.setRadio(radio);
        clipBorderView.setRadio(radio);
    }
}
