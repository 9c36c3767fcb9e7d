/*
 * Drives the home header's two tabs, hot and new, from a ViewPager. While a page is dragged it
 * rescales both tab labels and stretches or shrinks the indicator image. Halfway through the drag
 * it flips which label the indicator is anchored to. When the pager comes to rest it pins the
 * indicator to the current page's label. When a page is selected it logs tracking events, bolds
 * that tab and animates the indicator width back to its base. All shared state lives on the owning
 * HomeFragment: indicatorLp, scrollType, hasChangeDirect, hasInitDirect and animator.
 */
package app.home

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixberel.moju.R
import app.config.EventTracker
import org.jetbrains.anko.dip

/**
 * Holds only the fragment reference; every value it reads or changes is a field of owner.
 */
class HomePageChangeListener(val owner: HomeFragment) : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // 80dp in pixels is the most the indicator grows beyond its 32dp base; it is 0 when
            // the fragment has no context.
            val maxIndicatorWidth = owner.context?.let { it.dip(80) } ?: 0
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // the hot tab grows and the new tab shrinks while the page is dragged
            if (positionOffset > 0f) {
                // At offset 0.4 the hot label scales to 1 + 0.6 * 0.5 = 1.3 and the new label to 1
                // - 0.6 / 3 = 0.8. Both reach 1 as the offset nears 1, and an offset of exactly 0
                // leaves the last scale in place.
                owner.view?.findViewById<AppCompatTextView>(R.id.tv_home_hot)?.scaleX = 1 + (1 - positionOffset) * 0.5f
                owner.view?.findViewById<AppCompatTextView>(R.id.tv_home_hot)?.scaleY = 1 + (1 - positionOffset) * 0.5f
                owner.view?.findViewById<AppCompatTextView>(R.id.tv_home_new)?.scaleX = 1 - (1 - positionOffset) * 0.33333333f
                owner.view?.findViewById<AppCompatTextView>(R.id.tv_home_new)?.scaleY = 1 - (1 - positionOffset) * 0.33333333f
            }
            when (owner.scrollType) {
                0 -> {
                    // With scrollType 0, once the offset reaches 0.5 the left constraint is
                    // cleared and the right edge is pinned to the new label; hasChangeDirect
                    // limits this to one switch.
                    if (positionOffset >= 0.5f && !owner.hasChangeDirect) {
                        val loggerTag = owner.loggerTag
                        if (Log.isLoggable(loggerTag, Log.INFO)) {
                            Log.i(loggerTag, "转向new, scrollType = 0")
                        }
                        owner.indicatorLp?.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                        owner.indicatorLp?.rightToRight = com.ixberel.moju.R.id.tv_home_new
                        owner.hasChangeDirect = true
                    }
                }
                1 -> {
                    // scrollType 1 mirrors this for any nonzero offset up to 0.5, pinning the left
                    // edge to the hot label; offset 0 is excluded.
                    if (positionOffset != 0f && positionOffset <= 0.5f && !owner.hasChangeDirect) {
                        val loggerTag = owner.loggerTag
                        if (Log.isLoggable(loggerTag, Log.INFO)) {
                            Log.i(loggerTag, "转向hot, scrollType = 1")
                        }
                        owner.indicatorLp?.leftToLeft = com.ixberel.moju.R.id.tv_home_hot
                        owner.indicatorLp?.rightToRight = ConstraintLayout.LayoutParams.UNSET
                        owner.hasChangeDirect = true
                    }
                }
            }
            // Reassigning layoutParams applies the changed anchors; requireView throws if the view
            // is gone, unlike the view?. lookups above.
            owner.requireView().findViewById<AppCompatImageView>(R.id.v_home_indicator).layoutParams = owner.indicatorLp
            // Width rises, then falls, across the drag: offset 0.25 gives 32dp + 80dp * 0.5 =
            // 72dp, offset 0.75 gives the same 72dp, and the width peaks near 112dp at 0.5.
            if (positionOffset > 0f && positionOffset < 0.5f) {
                if (owner.requireView().findViewById<ViewPager>(R.id.vp_home_fragment).currentItem == 0) {
                    owner.indicatorLp?.width = owner.context?.let { (it.dip(32) + maxIndicatorWidth * positionOffset * 2).toInt() } ?: 0
                } else {
                    owner.indicatorLp?.width = owner.context?.let { (it.dip(32) + maxIndicatorWidth * positionOffset * 2).toInt() } ?: 0
                }
                owner.requireView().findViewById<AppCompatImageView>(R.id.v_home_indicator).layoutParams = owner.indicatorLp
            } else if (positionOffset >= 0.5f) {
                if (owner.requireView().findViewById<ViewPager>(R.id.vp_home_fragment).currentItem == 1) {
                    owner.indicatorLp?.width = owner.context?.let { (it.dip(32) + maxIndicatorWidth * (1 - positionOffset) * 2).toInt() } ?: 0
                } else {
                    owner.indicatorLp?.width = owner.context?.let { (it.dip(32) + maxIndicatorWidth * (1 - positionOffset) * 2).toInt() } ?: 0
                }
                owner.requireView().findViewById<AppCompatImageView>(R.id.v_home_indicator).layoutParams = owner.indicatorLp
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager.SCROLL_STATE_SETTLING -> {
                    // The flag is cleared both when the pager starts settling and when it comes to
                    // rest.
                    owner.hasInitDirect = false
                }
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    // At drag start the fragment is told the page the drag begins from: 0 for hot,
                    // 1 for any other page.
                    if (owner.requireView().findViewById<ViewPager>(R.id.vp_home_fragment).currentItem == 0) {
                        owner.initDirect(0)
                    } else {
                        owner.initDirect(1)
                    }

                }
                ViewPager.SCROLL_STATE_IDLE -> {
                    owner.hasInitDirect = false
                    // 将indicator置于viewPager索引上
                    if (owner.view?.findViewById<ViewPager>(R.id.vp_home_fragment)?.currentItem == 0) {
                        owner.indicatorLp?.leftToLeft = com.ixberel.moju.R.id.tv_home_hot
                        owner.indicatorLp?.rightToRight = ConstraintLayout.LayoutParams.UNSET
                    } else {
                        owner.indicatorLp?.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                        owner.indicatorLp?.rightToRight = com.ixberel.moju.R.id.tv_home_new
                    }
                    owner.requireView().findViewById<AppCompatImageView>(R.id.v_home_indicator).layoutParams = owner.indicatorLp
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // Any position other than 0 is treated as the new channel in both events.
            EventTracker.trackEvent("ChannelShow", "ChannelName", if (position == 0) "热门" else "最新")
            EventTracker.trackEvent(if (position == 0) "event_1002" else "event_1003")
            if (position == 0) { // hot
                owner.view?.findViewById<AppCompatTextView>(R.id.tv_home_hot)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                owner.view?.findViewById<AppCompatTextView>(R.id.tv_home_new)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                owner.animator?.cancel()
                // Cancelling the running animator first stops two animations writing the same
                // width. The new one runs from the current width to 32dp over 200ms, and both
                // pages return to this same base.
                owner.animator = ObjectAnimator.ofInt(owner.indicatorLp, "width", owner.indicatorLp?.width
                        ?: 0, owner.activity?.let { it.dip(32) } ?: 0)
                owner.animator?.duration = 200L
                owner.animator?.start()
            } else { // new
                owner.view?.findViewById<AppCompatTextView>(R.id.tv_home_new)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                owner.view?.findViewById<AppCompatTextView>(R.id.tv_home_hot)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                owner.animator?.cancel()
                owner.animator = ObjectAnimator.ofInt(owner.indicatorLp, "width", owner.indicatorLp?.width
                        ?: 0, owner.activity?.let { it.dip(32) } ?: 0)
                owner.animator?.duration = 200L
                owner.animator?.start()
            }
        }


    }
