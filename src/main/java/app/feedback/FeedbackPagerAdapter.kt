package app.feedback

import androidx.fragment.app.Fragment
import b.p.a.B
import b.p.a.o

// Behavior 1: only the current fragment is resumed
class FeedbackPagerAdapter(
    fragmentManager: o,
    private val fragmentList: List<Fragment>,
    private val titleList: List<String>
) : B(fragmentManager, 1) {
    /**
     * Both lists are indexed by position and must have matching sizes, or getPageTitle throws.
     */
    override fun a(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence? = titleList[position]
}
