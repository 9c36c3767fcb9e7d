/*
 * Responds to a tap on the hot tab: it moves the home pager to page 0, passes direction 1 to the
 * fragment's initDirect, makes the hot label bold and sets the new label back to normal.
 */
package app.home

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.ixberel.moju.R

class HotTabClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vpList = fragment.view?.findViewById<ViewPager>(R.id.vp_home_fragment)
        vpList?.currentItem = 0
        // Only the first tab tap in the fragment's life changes the indicator.
        fragment.initDirect(1)
        fragment.view?.findViewById<AppCompatTextView>(R.id.tv_home_hot)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        val tvNew = fragment.view?.findViewById<AppCompatTextView>(R.id.tv_home_new)
        tvNew?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
