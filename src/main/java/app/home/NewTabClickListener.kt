/*
 * Responds to a tap on the new tab: it moves the home pager to page 1, passes direction 0 to
 * initDirect, makes the new label bold and sets the hot label back to normal.
 */
package app.home

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.ixberel.moju.R

class NewTabClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vpList = fragment.view?.findViewById<ViewPager>(R.id.vp_home_fragment)
        vpList?.currentItem = 1
        // Only the first tab tap in the fragment's life changes the indicator.
        fragment.initDirect(0)
        fragment.view?.findViewById<AppCompatTextView>(R.id.tv_home_new)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val tvHot = fragment.view?.findViewById<AppCompatTextView>(R.id.tv_home_hot)
        tvHot?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
