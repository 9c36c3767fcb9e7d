/*
 * Builds a settings row: a ConstraintLayout that inflates its own layout and can show a title,
 * right-side text or a count, an arrow icon, a switch and a badge group. The attribute constructor
 * reads styled attributes once. It sets the text and the visibility of the child views, and rounds
 * the top corners for a first item and the bottom corners for a last item. The context-only
 * constructor only inflates. Callers then use the setCount, setRightText and setTempCount
 * overloads to change the right side, and setOnSwitch to bind the switch. Every setter finds its
 * child views by id on each call, so the layout must already be inflated.
 */
package com.ixberel.moju.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.config.ThemeManager
import com.ixberel.moju.R

class SettingItem : ConstraintLayout {

    private var title = ""
    private var rightText = ""
    private var rightIcon = -1
    private var hasGoIcon = true
    /**
     * Corner radius used only for first or last items; middle rows keep zero-radius corners so
     * stacked rows meet square.
     */
    private val radius = ThemeManager.pxToDp(8)
    private var isFirstItem = false
    private var isLastItem = false
    private var topRadius = 0f
    private var bottomRadius = 0f
    private var canSwitch = false
    private var centerTitle = false

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Inflates into this view itself, so the children are found with findViewById on the row; both
     * constructors call this before touching any child.
     */
    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_setting, this)
    }

    //设置红点数，只显示数字
    fun setCount(rightCount: String = "") {
        // rightCount must be empty or an integer string, since toInt throws on anything else; "3"
        // shows the number, while "0" or "" only clears the text and leaves visibility as it was.
        if (rightCount.isNotEmpty() && rightCount.toInt() > 0) {
            findViewById<AppCompatTextView>(R.id.tv_setting_right)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_setting_right)?.text = rightCount
        } else {
            findViewById<AppCompatTextView>(R.id.tv_setting_right)?.text = ""
        }
    }

    //右边文字
    fun setRightText(rightText: String = "") {
        findViewById<AppCompatTextView>(R.id.tv_setting_right).text = rightText
        // Showing right text hides the arrow icon, so the two are not both visible after this
        // call.
        findViewById<AppCompatImageView>(R.id.iv_setting_go)?.visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tv_setting_right)?.visibility = View.VISIBLE
    }

    fun setTempCount(count: Int = 0) {
        // A count of zero or less hides the whole badge group; a positive count shows the number
        // over a rounded background that is rebuilt on each call.
        if (count > 0) {
            findViewById<Group>(R.id.gp_temp_count).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_temp_count).text = count.toString()
            findViewById<View>(R.id.v_temp_count_bg).background = ThemeManager.getDrawable(
                Color.parseColor("#ff9500"), ThemeManager.getGlobalSecondaryBgColor(), 0f, ThemeManager.pxToDp(8)
            )
        } else {
            findViewById<Group>(R.id.gp_temp_count).visibility = View.GONE
        }
    }

    /**
     * Each onClick overload replaces any earlier click listener on the row, because a view holds
     * only one OnClickListener.
     */
    fun setCount(rightCount: String = "", onClick: () -> Unit) {
        setCount(rightCount)
        this.setOnClickListener {
            onClick()
        }
    }

    fun setRightText(rightText: String = "", onClick: () -> Unit) {
        setRightText(rightText)
        this.setOnClickListener {
            onClick()
        }
    }

    fun setTempCount(count: Int = 0, onClick: () -> Unit) {
        this.setOnClickListener {
            onClick()
        }
        setTempCount(count)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        // Attributes are read by index from the SettingItem styleable, and the array is recycled
        // before any view work.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem)
        title = typedArray.getString(8) ?: ""
        rightText = typedArray.getString(3) ?: ""
        rightIcon = typedArray.getResourceId(2, -1)
        hasGoIcon = typedArray.getBoolean(5, true)
        isFirstItem = typedArray.getBoolean(6, false)
        isLastItem = typedArray.getBoolean(7, false)
        canSwitch = typedArray.getBoolean(0, false)
        centerTitle = typedArray.getBoolean(1, false)
        typedArray.recycle()
        findViewById<AppCompatTextView>(R.id.tv_setting_title)?.text = title
        findViewById<AppCompatTextView>(R.id.tv_setting_center_title)?.text = title
        findViewById<AppCompatTextView>(R.id.tv_setting_right)?.text = rightText
        // Only a positive resource id replaces the layout's arrow image; the default of -1 keeps
        // it.
        if (rightIcon > 0) {
            findViewById<AppCompatImageView>(R.id.iv_setting_go)?.setImageResource(rightIcon)
        }
        findViewById<AppCompatImageView>(R.id.iv_setting_go)?.visibility = if (canSwitch) View.GONE else View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_setting_go)?.visibility = if (hasGoIcon) View.VISIBLE else View.GONE
        findViewById<AppCompatTextView>(R.id.tv_setting_center_title)?.visibility = if (centerTitle) View.VISIBLE else View.GONE
        findViewById<AppCompatTextView>(R.id.tv_setting_title)?.visibility = if (centerTitle) View.GONE else View.VISIBLE
        // Example: isFirstItem true and isLastItem false give rounded top corners and square
        // bottom corners; setting both flags rounds all four corners.
        if (isFirstItem) topRadius = radius
        if (isLastItem) bottomRadius = radius
        this.background = ThemeManager.getDrawable(
            ThemeManager.getGlobalItemBgColor(),
            ThemeManager.getGlobalSecondaryBgColor(),
            0,
            topRadius,
            topRadius,
            bottomRadius,
            bottomRadius
        )
        // The badge starts hidden until setTempCount gets a positive count.
        findViewById<Group>(R.id.gp_temp_count).visibility = View.GONE
        findViewById<Switch>(R.id.sw_setting)?.visibility = if (canSwitch) View.VISIBLE else View.GONE
    }

    fun setOnSwitch(isChecked: Boolean = false, onSwitch: (isChecked: Boolean) -> Unit) {
        // The checked state is set before the new listener is attached, so this call's onSwitch
        // does not fire for the initial value, though a listener from an earlier call still can.
        findViewById<Switch>(R.id.sw_setting)?.isChecked = isChecked
        findViewById<Switch>(R.id.sw_setting)?.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitch(isChecked)
        }
    }
}
