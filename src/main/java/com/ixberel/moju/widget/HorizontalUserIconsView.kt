/*
 * Lays out a horizontal row of round user avatars, at most as many as fit in a given width and
 * never more than ten. The host must call setViewMaxWidthPx before setIconsView; until then the
 * maximum is 0 and setIconsView only stores the list. Image views are created on demand, kept in
 * userIcons and reused on later calls, with surplus ones hidden rather than removed.
 */
package com.ixberel.moju.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixberel.moju.R
import com.ixberel.moju.bean.MessageUserModel
import app.config.ThemeManager
import app.image.ImageLoader

/**
 * 横向用户头像列表
 *
 */
class HorizontalUserIconsView : LinearLayout {

    private var userList: List<MessageUserModel>? = null

    /**
     * Set by setViewMaxWidthPx; while it is 0, setIconsView returns before touching any icon.
     */
    private var userIconMaxNum = 0 //用户头像最多显示的个数

    private val maxUserIconCount = 10
    private val userIcons: MutableList<ImageView> = mutableListOf()//头像列表
    /**
     * Gap and icon size are used directly as pixel sizes in LayoutParams; the XML attributes at
     * styleable indices 0 and 1 replace them only when non-zero.
     */
    private var userIconDivide = 9
    private var userIconWidth = 27

    /**
     * Create a view.
     * @param context
     * @param attrs
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        retrieveXmlConfiguration(context, attrs)
        initView()
    }

    /**
     * Get xml define attraction.
     * @param context
     * @param attrs
     */
    private fun retrieveXmlConfiguration(context: Context, attrs: AttributeSet?) {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalUserIconsView)
            val value = typedArray.getDimensionPixelSize(0, 0)
            if (0 != value) {
                userIconDivide = value
            }
            val width = typedArray.getDimensionPixelSize(1, 0)
            if (0 != width) {
                userIconWidth = width
            }
            typedArray.recycle()
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {
        orientation = HORIZONTAL
        isDuplicateParentStateEnabled = true
    }

    /**
     * 根据父view 最大可用宽度，计算头像需要个数
     */
    fun setViewMaxWidthPx(viewMaxWidthPx: Int) {
        // Each icon takes its width plus one gap, e.g. 400px / (27 + 9) = 11, which is then capped
        // to 10.
        userIconMaxNum = viewMaxWidthPx / (userIconWidth + userIconDivide)
        if (userIconMaxNum > maxUserIconCount)
            userIconMaxNum = maxUserIconCount
    }

    /**设置头像组件显示状态
     * @param context     活动上下文
     * @param userList    所有用户列表
     */
    fun setIconsView(context: Context, userList: List<MessageUserModel>) {
        this.userList = userList
        if (this.userList == null || userIconMaxNum == 0)
            return

        val userCount = this.userList!!.size
        val iconCount = userIcons.size
        // Example: with 3 existing icons, 5 users and a maximum of 4, the three icons are
        // refilled, one new icon is made for index 3, and the loop breaks at index 4, so the fifth
        // user is not shown; with 2 users instead, the third icon is set GONE.
        if (userCount <= iconCount) {//当前已有头像足够则复用
            for (i in 0 until userCount) {
                resetUserIcon(userIcons[i], this.userList!![i])
            }
            for (i in userCount until iconCount) {
                resetUserIcon(userIcons[i], null)
            }
        } else {
            for (i in 0 until iconCount) {
                resetUserIcon(userIcons[i], this.userList!![i])
            }
            for (i in iconCount until userCount) {
                if (i >= userIconMaxNum)
                    break
                val userIcon = createUserIcon(context, i)
                userIcons.add(userIcon)
                resetUserIcon(userIcon, this.userList!![i])
            }
        }
    }

    fun createUserIcon(context: Context, index: Int): ImageView {
        val iconCount = userIcons.size
        val userIcon = RoundImageView(context) //创建头像
        val layoutParams = LinearLayout.LayoutParams(userIconWidth, userIconWidth)
        userIcon.isDuplicateParentStateEnabled = true
        // Only icons after the first get a left margin, so gaps sit between icons and not before
        // the first one.
        if (iconCount > 0) {
            layoutParams.setMargins(userIconDivide, 0, 0, 0)
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
        }
        userIcon.layoutParams = layoutParams
        addView(userIcon)
        return userIcon
    }

    /**
     * 重置头像显示状态
     */
    private fun resetUserIcon(imageView: ImageView?, message: MessageUserModel?) {
        if (imageView == null)
            return
        if (message != null) {
            imageView.visibility = VISIBLE
            try {
                // Half the icon width, passed through ThemeManager.pxToDp, is given as the
                // rounding value; load errors are ignored and leave the view visible with its
                // previous content.
                ImageLoader.loadRoundedPlaceholder(
                    imageView,
                    message.head,
                    ThemeManager.pxToDp(userIconWidth / 2)
                )
            } catch (e: Exception) {
                // 头像加载失败时忽略
            }
        } else {
            // GONE rather than INVISIBLE, so unused slots take no space in the row.
            imageView.visibility = GONE
        }
    }

}
