// Stand-in for Anko (org.jetbrains.anko, not served by the registry): the few layout DSL calls the app makes.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/** A ViewManager that is not a view: it keeps the first view added to it. */
class AnkoContext(val ctx: Context) : ViewManager {
    var view: View? = null
        private set

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        // A second view added is silently dropped here, while Anko's AnkoContext throws when it
        // already holds a view.
        if (this.view == null) this.view = view
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {}

    override fun removeView(view: View) {
        if (this.view === view) this.view = null
    }
}

private val ViewManager.context: Context
    get() = when (this) {
        is ViewGroup -> context
        is AnkoContext -> ctx
        else -> throw IllegalStateException("$this is not a view container")
    }

private fun <T : View> ViewManager.addTo(view: T, init: T.() -> Unit): T {
    view.init()
    addView(view, ViewGroup.LayoutParams(wrapContent, wrapContent))
    return view
}

fun ViewManager.verticalLayout(init: LinearLayout.() -> Unit = {}): LinearLayout =
    addTo(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }, init)

fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView = addTo(TextView(context), init)

fun ViewManager.editText(init: EditText.() -> Unit = {}): EditText = addTo(EditText(context), init)

fun View.dip(value: Int): Int = context.dip(value)

/**
 * Reading gives paddingLeft here, while Anko's getter throws.
 */
var View.padding: Int
    get() = paddingLeft
    set(value) = setPadding(value, value, value, value)

var TextView.singleLine: Boolean
    get() = maxLines == 1
    set(value) = setSingleLine(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
