/*
 * Hosts a two-page ViewPager of hot and new lists, with two tab labels, an indicator image and a
 * search button. onViewCreated builds the pages, opens the second page, records a channel-show
 * event and wires the views to separate listener and runnable classes that reach back into this
 * fragment through its view. The tab click listeners call initDirect. On its first call only,
 * initDirect stores a direction in scrollType and anchors the indicator to one tab's edge.
 * indicatorLp must be captured in onViewCreated before any tab click, or that anchoring is
 * skipped.
 */
package app.home

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.config.EventTracker
import app.databinding.BaseFragment
import com.ixberel.moju.R

class HomeFragment : BaseFragment() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Holds the direction stored by initDirect: 0 comes from the new-tab click, 1 from the hot-tab
     * click.
     */
    var scrollType = 0
    var hasChangeDirect = false
    var animator: ObjectAnimator? = null
    /**
     * Latches after the first initDirect call, so every later call does nothing.
     */
    var hasInitDirect = false

    /**
     * Layout params of the indicator image, captured once so initDirect can change its
     * constraints.
     */
    var indicatorLp: ConstraintLayout.LayoutParams? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragments = listOf<Fragment>(
            HotMojuListFragment.newInstance(),
            NewMojuFragment.newInstance()
        )
        // fragmentManager is nullable; when it is null, no adapter is set and the pager has no
        // pages.
        fragmentManager?.let {
            val vpList = requireView().findViewById<ViewPager>(R.id.vp_home_fragment)
            vpList?.adapter = HomePagerAdapter(it, fragments)
        }

        val vpList = requireView().findViewById<ViewPager>(R.id.vp_home_fragment)
        // The new-list page (index 1) opens first, matching the channel event recorded next.
        vpList.currentItem = 1
        EventTracker.trackEvent("ChannelShow", "ChannelName", "最新")

        val tvHot = requireView().findViewById<AppCompatTextView>(R.id.tv_home_hot)
        // The pivot is set in a posted runnable so that it runs after layout, when the tab's
        // height is known.
        tvHot?.post(HotTabPivotRunnable(this))
        val tvNew = requireView().findViewById<AppCompatTextView>(R.id.tv_home_new)
        tvNew?.post(NewTabPivotRunnable(this))
        // The cast throws if the indicator view is missing or its params are not ConstraintLayout
        // params, since null cannot be cast to the non-null type.
        indicatorLp = requireView().findViewById<AppCompatImageView>(R.id.v_home_indicator)?.layoutParams as ConstraintLayout.LayoutParams

        tvHot?.setOnClickListener(HotTabClickListener(this))
        tvNew?.setOnClickListener(NewTabClickListener(this))

        val ivSearch = requireView().findViewById<AppCompatImageView>(R.id.iv_home_search)
        ivSearch?.setOnClickListener(SearchClickListener(this))
        vpList?.addOnPageChangeListener(HomePageChangeListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 仅在首次点击标签时记录滑动方向并调整指示器的约束
    fun initDirect(direct: Int) {
        // Later calls keep the first direction, even if the user taps the other tab.
        if (!hasInitDirect) {
            hasChangeDirect = false
            scrollType = direct
            if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(loggerTag, "点击设置朝向, scrollType = $direct")
            // For example, a first tap on the hot tab passes 1, so the else branch unsets
            // leftToLeft and pins the indicator's right edge to the new tab.
            if (direct == 0) {
                indicatorLp?.leftToLeft = R.id.tv_home_hot
                indicatorLp?.rightToRight = ConstraintLayout.LayoutParams.UNSET
            } else {
                indicatorLp?.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                indicatorLp?.rightToRight = R.id.tv_home_new
            }
            // This is set even when indicatorLp is null, so a skipped anchoring is never retried.
            hasInitDirect = true
        }
    }

}
