/*
 * Shows a full-width sheet of share targets anchored to the bottom, and turns each tap into a
 * SHARE_MEDIA value for an OnShareClickListener. onCreate inflates the layout and sizes the
 * window. It then wires clicks, applies theme colors and the show/hide flags, and for the
 * control-center case swaps the scrolling row for a smaller set of _limit buttons. The flag
 * setters may be called before show(): their view updates find nothing yet, and onCreate applies
 * the stored flags again. onStop reports onStateChanged(true) to the listener each time the dialog
 * stops.
 */
package app.config

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixberel.moju.R
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareDialog : Dialog, View.OnClickListener {
    /**
     * Fixed to true, so the WeChat and Weibo sections are always visible; only the copy-link and
     * image sections can be toggled at runtime.
     */
    private val isNeedShowWeiChat = true //是否显示微信
    private val isNeedShowWeiBo = true //是否显示微博

    /**
     * Changed through setNeedShowCopyLinks and setNeedShowCreateImage, each of which reapplies
     * visibility at once.
     */
    private var isNeedShowCopyLinks = true //是否显示复制链接的按钮
    private var isNeedShowCreateImage = false//是否显示生成图片

    /**
     * Read only in limitThePlatform, so it must be set before show(), or limitThePlatform must be
     * called again afterwards.
     */
    private var isFromControlCenter = false
    /**
     * Receives platform taps and stop notifications; when null, every tap is ignored and onStop
     * notifies nobody.
     */
    private var mOnShareClickListener: OnShareClickListener? = null
    private var doLimit = false

    private val mContext: Context

    constructor(mContext: Context) : super(mContext, R.style.sharedialog) {
        this.mContext = mContext
    }

    /**
     * The normal and the _limit buttons all route to the one onClick; ids missing from the
     * inflated layout are skipped by the safe calls.
     */
    private fun initListener() {
        findViewById<RelativeLayout>(R.id.rl_share_pic)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_share_weichat_quan)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_share_weichat_friend)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_share_qq)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_share_weibo)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_share_copylink)?.setOnClickListener(this)
        findViewById<Button>(R.id.bt_cancel)?.setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.rl_share_weichat_friend_limit)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_share_weichat_quan_limit)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_share_qq_limit)?.setOnClickListener(this)
    }

    /**
     * 刷新部分布局是否显示
     */
    private fun refreshShowOrHint() {
        // GONE rather than INVISIBLE, so hidden sections take no space in the row.
        findViewById<LinearLayout>(R.id.ll_share_copyLink_outLayout)?.visibility = if (isNeedShowCopyLinks) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_share_pic_outLayout)?.visibility = if (isNeedShowCreateImage) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_share_weichat_outLayout)?.visibility = if (isNeedShowWeiChat) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_share_weibo_outLayout)?.visibility = if (isNeedShowWeiBo) View.VISIBLE else View.GONE
    }

    fun setOnShareClickListener(mOnShareClickListener: OnShareClickListener?) {
        this.mOnShareClickListener = mOnShareClickListener
    }

    /**
     * Public so colors can be reapplied after a theme change; called before onCreate it finds no
     * views and has no effect.
     */
    fun refreshTheme() {
        findViewById<RelativeLayout>(R.id.rl_share_pic)?.background = ThemeManager.createButtonSelector()
        findViewById<RelativeLayout>(R.id.rl_share_weichat_quan)?.background = ThemeManager.createButtonSelector()
        findViewById<RelativeLayout>(R.id.rl_share_weichat_friend)?.background = ThemeManager.createButtonSelector()
        findViewById<RelativeLayout>(R.id.rl_share_qq)?.background = ThemeManager.createButtonSelector()
        findViewById<RelativeLayout>(R.id.rl_share_weibo)?.background = ThemeManager.createButtonSelector()
        findViewById<RelativeLayout>(R.id.rl_share_copylink)?.background = ThemeManager.createButtonSelector()

        findViewById<TextView>(R.id.tv_share_pic)?.setTextColor(ThemeManager.getTextColor())
        findViewById<TextView>(R.id.tv_share_weichat_quan)?.setTextColor(ThemeManager.getTextColor())
        findViewById<TextView>(R.id.tv_share_weichat_friend)?.setTextColor(ThemeManager.getTextColor())
        findViewById<TextView>(R.id.tv_share_qq)?.setTextColor(ThemeManager.getTextColor())
        findViewById<TextView>(R.id.tv_share_weibo)?.setTextColor(ThemeManager.getTextColor())
        findViewById<TextView>(R.id.tv_share_copylink)?.setTextColor(ThemeManager.getTextColor())
        findViewById<HorizontalScrollView>(R.id.hsv_share_dialog)?.setBackgroundColor(ThemeManager.getBackgroundColor())

        findViewById<Button>(R.id.bt_cancel)?.background = ThemeManager.createButtonDrawable(ThemeManager.getButtonColor(), ThemeManager.getButtonPressedColor(), 0, 0)
        findViewById<Button>(R.id.bt_cancel)?.setTextColor(ThemeManager.getTextColor())
        findViewById<LinearLayout>(R.id.ll_limit_view_root)?.setBackgroundColor(ThemeManager.getBackgroundColor())
    }


    /**
     * Compares the clicked view with each known view by reference; each _limit button maps to the
     * same platform as its normal counterpart, and the limited set covers only WeChat friends,
     * Moments and QQ.
     */
    override fun onClick(v: View) {
        // With no listener even the cancel button does nothing, because this return comes before
        // the dismiss branch.
        if (mOnShareClickListener == null)
            return
        if (v == findViewById<RelativeLayout>(R.id.rl_share_pic)) {//图片
            mOnShareClickListener?.onPlatformClick(SHARE_MEDIA.TWITTER)
        } else if (v == findViewById<RelativeLayout>(R.id.rl_share_weichat_quan) || v == findViewById<RelativeLayout>(R.id.rl_share_weichat_quan_limit)) {//朋友圈
            mOnShareClickListener?.onPlatformClick(SHARE_MEDIA.WEIXIN_CIRCLE)
        } else if (v == findViewById<RelativeLayout>(R.id.rl_share_weichat_friend) || v == findViewById<RelativeLayout>(R.id.rl_share_weichat_friend_limit)) {//微信好友
            mOnShareClickListener?.onPlatformClick(SHARE_MEDIA.WEIXIN)
        } else if (v == findViewById<RelativeLayout>(R.id.rl_share_qq) || v == findViewById<RelativeLayout>(R.id.rl_share_qq_limit)) {//QQ
            mOnShareClickListener?.onPlatformClick(SHARE_MEDIA.QQ)
        } else if (v == findViewById<RelativeLayout>(R.id.rl_share_weibo)) {//微博
            mOnShareClickListener?.onPlatformClick(SHARE_MEDIA.SINA)
        } else if (v == findViewById<RelativeLayout>(R.id.rl_share_copylink)) {//复制链接
            mOnShareClickListener?.onPlatformClick(SHARE_MEDIA.FACEBOOK)
        } else if (v == findViewById<Button>(R.id.bt_cancel)) {//取消
            // The listener gets no platform call for cancel, but onStop still fires
            // onStateChanged(true) once the dialog closes.
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookups below; otherwise findViewById returns null and
        // every safe call silently does nothing.
        setContentView(R.layout.share_dialog_horizon)
        // Pins the window to the bottom edge at screen width with x reset to 0;
        // onWindowAttributesChanged hands the edited attributes back to the window.
        val attributes = window?.attributes
        attributes?.x = 0
        attributes?.width = ThemeManager.getScreenWidth()

        attributes?.gravity = Gravity.BOTTOM
        onWindowAttributesChanged(attributes)
        initListener()
        refreshTheme()
        refreshShowOrHint()
        limitThePlatform()
    }

    private fun initView(contentView: View?) {

    }


    /**
     * Fires whenever the dialog stops, however it was closed, so listeners cannot tell a platform
     * tap from a cancel here.
     */
    override fun onStop() {
        super.onStop()
        if (mOnShareClickListener != null)
            mOnShareClickListener?.onStateChanged(true)
    }

    /**
     * One-way: it only hides the scrolling row and shows the limited root, and it never restores
     * them when the flag is false.
     */
    fun limitThePlatform() {
        if (isFromControlCenter) {
            findViewById<HorizontalScrollView>(R.id.hsv_share_dialog)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_limit_view_root)?.visibility = View.VISIBLE
        }
    }

    fun setFromControlCenter(fromControlCenter: Boolean) {
        isFromControlCenter = fromControlCenter
    }

    /**
     * Stores the flag and reapplies visibility at once; before onCreate that reapplication finds
     * no views, and onCreate repeats it.
     */
    fun setNeedShowCreateImage(needShowCreateImage: Boolean) {
        isNeedShowCreateImage = needShowCreateImage
        refreshShowOrHint()
    }

    /**
     * Re-registers click handlers and hides the cancel button; like every other view update here,
     * it has an effect only after the layout has been set.
     */
    fun setExternalAgency(externalView: View) {
        initView(externalView)
        initListener()
        if (findViewById<Button>(R.id.bt_cancel) != null)
            findViewById<Button>(R.id.bt_cancel)?.visibility = View.GONE
    }

    fun setNeedShowCopyLinks(showCopyLinks: Boolean) {
        isNeedShowCopyLinks = showCopyLinks
        refreshShowOrHint()
    }


    fun setDoLimit(doLimit: Boolean) {
        this.doLimit = doLimit
    }

    /**
     * platform is the tapped target; from this class, onStateChanged is always called with true,
     * from onStop.
     */
    interface OnShareClickListener {
        fun onPlatformClick(platform: SHARE_MEDIA)

        fun onStateChanged(needClean: Boolean)
    }
}
