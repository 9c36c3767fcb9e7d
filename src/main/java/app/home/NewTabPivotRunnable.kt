/*
 * Once run after layout, sets the new tab's vertical pivot to its height, the bottom edge; a
 * missing view is left untouched.
 */
package app.home

import androidx.appcompat.widget.AppCompatTextView
import com.ixberel.moju.R

class NewTabPivotRunnable(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        fragment.view?.findViewById<AppCompatTextView>(R.id.tv_home_new)?.let {
            it.pivotY = fragment.view?.findViewById<AppCompatTextView>(R.id.tv_home_new)?.height?.toFloat() ?: 0f
        }
    }
}
