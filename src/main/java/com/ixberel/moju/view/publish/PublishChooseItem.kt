/*
 * A compound row for a publish form that inflates its own layout and shows either a free-text
 * input or a choice area holding the picked text or a placeholder. Children are looked up through
 * findViewCached, which memoises findViewById results in viewCache. XML attributes set title,
 * isInput and isImportant once, in the two-argument constructor. Callers then fill the row with
 * setData, which sends text to the input or to setChooseInfo.
 */
package com.ixberel.moju.view.publish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.moju.R
import app.config.ThemeManager
import java.util.HashMap

class PublishChooseItem : ConstraintLayout {

    var title: String = ""
    var isImportant = true
    var isInput = false
    /**
     * Created lazily on the first lookup and keyed by view id.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Built without attributes, the row keeps the field defaults (empty title, isImportant true,
     * isInput false), and none of the visibility setup runs.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    fun hideDivider() {
        findViewCached(R.id.v_publish_info_divider)?.visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PublishChooseItem)
        title = ta.getString(R.styleable.PublishChooseItem_title) ?: ""
        isInput = ta.getBoolean(R.styleable.PublishChooseItem_isInput, false)
        isImportant = ta.getBoolean(R.styleable.PublishChooseItem_isImportant, false)
        ta.recycle()

        (findViewCached(R.id.tv_publish_title) as TextView?)?.text = title

        // INVISIBLE keeps the dot's space in the layout when the row is not important.
        findViewCached(R.id.iv_important_dot)?.visibility = (if (isImportant) View.VISIBLE else View.INVISIBLE)
        if (isInput) {
            findViewCached(R.id.et_publish_input)?.visibility = View.VISIBLE
            findViewCached(R.id.gp_choose_area)?.visibility = View.GONE
        } else {
            findViewCached(R.id.et_publish_input)?.visibility = View.GONE
            findViewCached(R.id.gp_choose_area)?.visibility = View.VISIBLE
        }
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_publish_item, this)
        val view = findViewCached(R.id.et_publish_input)
        view?.clearFocus()
    }

    /**
     * For input rows the text is inserted at position 0, ahead of anything already typed. Null or
     * empty text only resets the right title to the placeholder and hint colour, even on input
     * rows.
     */
    fun setData(info: String?) {
        if (info?.isNotEmpty() == true) {
            if (isInput) {
                (findViewCached(R.id.et_publish_input) as EditText?)?.text?.insert(0, info)
            } else {
                setChooseInfo(info)
            }
        } else {
            (findViewCached(R.id.tv_publish_right_title) as TextView?)?.text = "请选择"
            (findViewCached(R.id.tv_publish_right_title) as TextView?)?.setTextColor(ThemeManager.hintTextColor())
        }
    }

    fun setChooseInfo(info: String) {
        if (info.isEmpty()) {
            (findViewCached(R.id.tv_publish_right_title) as TextView?)?.text = "请选择"
            (findViewCached(R.id.tv_publish_right_title) as TextView?)?.setTextColor(ThemeManager.hintTextColor())
        } else {
            (findViewCached(R.id.tv_publish_right_title) as TextView?)?.text = info
            (findViewCached(R.id.tv_publish_right_title) as TextView?)?.setTextColor(ThemeManager.primaryTextColor())

            // Posting ChooseInfoRunnable defers it until the title view's message queue runs,
            // after the new text and colour are applied.
            findViewCached(R.id.tv_publish_right_title)?.post(ChooseInfoRunnable(this))
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * On a miss the lookup result is stored, but a null result is stored as null and is looked up
     * again on the next call. After clearViewCache, every id is looked up afresh.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
