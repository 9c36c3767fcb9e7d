package app.base.core.util

import android.view.View

object ViewMeasureHelper {
    /** The width a view wants when nothing limits it. */
    fun measureWidth(view: View): Int {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return view.measuredWidth
    }
}
