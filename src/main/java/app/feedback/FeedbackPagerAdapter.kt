/*
 * Pager adapter serving a fixed set of fragments and tab titles by position. The page count comes
 * only from fragmentList, while titles are read from titleList at the same index. titleList
 * therefore needs at least as many entries as fragmentList.
 */
package app.feedback

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Behavior 1: only the current fragment is resumed
class FeedbackPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragmentList: List<Fragment>,
    private val titleList: List<String>
) : FragmentPagerAdapter(fragmentManager, 1) {
    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence? = titleList[position]
}
