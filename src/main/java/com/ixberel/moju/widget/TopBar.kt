/*
 * TopBar is a reusable header bar that inflates its own child layout, then, when built from XML,
 * reads styled attributes to set the title, show optional left and right icons and texts, and hide
 * the divider. The public setters later change those same inflated child views and attach click
 * callbacks to them. initView must run before any child view is touched, because every child
 * reference is looked up inside the inflated layout.
 */
package com.ixberel.moju.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.moju.R
import kotlinx.android.synthetic.main.layout_top_bar.view.*
import org.jetbrains.anko.dip

class TopBar : ConstraintLayout {

    private var title = ""
    private var leftText = ""
    private var rightText = ""
    private var rightExtraText = ""
    /**
     * The XML constructor always overwrites this default, so it only lasts for bars built in code,
     * and there it is never applied to a view.
     */
    private var leftIcon = R.drawable.icon_nav_back
    private var rightIcon = -1
    private var noDivider = false

    /**
     * Only inflates the layout. The attribute fields are not applied here, so children keep
     * whatever the layout itself defines.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar)

        title = typedArray.getString(R.styleable.TopBar_titleText) ?: ""
        leftText = typedArray.getString(R.styleable.TopBar_leftText) ?: ""
        // getResourceId falls back to -1 when the attribute is absent. The leftIcon > 0 check
        // below then leaves the icon view untouched.
        leftIcon = typedArray.getResourceId(R.styleable.TopBar_leftIcon, -1)
        rightText = typedArray.getString(R.styleable.TopBar_rightText) ?: ""
        rightExtraText = typedArray.getString(R.styleable.TopBar_rightTextExtra) ?: ""
        rightIcon = typedArray.getResourceId(R.styleable.TopBar_rightIcon, -1)


        // The fallback is true, so the divider is hidden unless no_divider is set to false.
        noDivider = typedArray.getBoolean(R.styleable.TopBar_no_divider, true)
        // Recycling right after the last read returns the attribute array; no values are read from
        // it afterwards.
        typedArray.recycle()

        // 设置默认控件属性

        tv_top_bar_title?.text = title

        if (leftIcon > 0) {
            iv_top_bar_left_icon?.visibility = View.VISIBLE
            iv_top_bar_left_icon.setImageResource(leftIcon)
        }

        if (leftText.isNotEmpty()) {
            tv_top_bar_left?.visibility = View.VISIBLE
            tv_top_bar_left?.text = leftText
        }

        if (rightIcon > 0) {
            iv_top_bar_right_icon?.visibility = View.VISIBLE
            iv_top_bar_right_icon?.setImageResource(rightIcon)
        }

        if (rightText.isNotEmpty()) {
            tv_top_bar_right?.visibility = View.VISIBLE
            tv_top_bar_right?.text = rightText
        }

        if (rightExtraText.isNotEmpty()) {
            tv_top_bar_right_extra?.visibility = View.VISIBLE
            tv_top_bar_right_extra?.text = rightExtraText
        }

        if (noDivider) {
            v_top_bar_divider.visibility = View.GONE
        }
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_top_bar, this)
    }

    fun setLeftClick(onClick: () -> Unit) {
        v_top_left_click?.setOnClickListener { onClick.invoke() }
    }

    /**
     * This shows the extra text even if the rightTextExtra attribute was empty.
     */
    fun setRightExtra(text: String, onClick: () -> Unit) {
        tv_top_bar_right_extra?.text = text
        tv_top_bar_right_extra?.visibility = View.VISIBLE
        tv_top_bar_right_extra?.setOnClickListener { onClick.invoke() }
    }

    /**
     * The right text and the right icon share one callback, so a tap on either runs onClick.
     */
    fun setRightClick(onClick: () -> Unit) {
        tv_top_bar_right?.setOnClickListener { onClick.invoke() }
        iv_top_bar_right_icon?.setOnClickListener { onClick.invoke() }
    }

    fun setRightText(text: String) {
        tv_top_bar_right?.text = text
    }

    fun setRightTextColor(color: Int) {
        tv_top_bar_right?.setTextColor(color)
    }

    fun setRightTextSize(size: Int) {
        // The TextView textSize property takes scaled pixels, so passing 16 gives 16sp.
        tv_top_bar_right?.textSize = size.toFloat()
    }

    fun setRightIconSize(dpValue: Int) {
        // dip converts dp to pixels for the screen density. For example, at density 2.0, a dpValue
        // of 24 sets both width and height to 48 pixels.
        val params = iv_top_bar_right_icon?.layoutParams as ConstraintLayout.LayoutParams?
        params?.width = context.dip(dpValue)
        params?.height = context.dip(dpValue)
    }

    fun setTitle(title: String) {
        tv_top_bar_title?.text = title
    }

}
