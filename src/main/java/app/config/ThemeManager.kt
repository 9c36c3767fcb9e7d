package app.config

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.appcompat.app.AppCompatDelegate

/**
 * The app's colours for the day and the night theme, the screen size, and the drawables built from
 * them. Night mode is kept in preferences.
 */
object ThemeManager {
    private const val PREFS = "theme"
    private const val KEY_NIGHT = "nightMode"

    private class Palette(
        val text: Int, val hint: Int, val background: Int, val card: Int, val stroke: Int,
        val secondaryBg: Int, val itemBg: Int, val tab: Int, val codeBg: Int,
        val button: Int, val buttonPressed: Int, val inputBg: Int, val inputBorder: Int
    )

    private const val THEME_COLOR = 0xFFFF5A5F.toInt()

    private val day = Palette(
        text = 0xFF333333.toInt(), hint = 0xFF999999.toInt(), background = 0xFFF8F8F8.toInt(),
        card = Color.WHITE, stroke = 0xFFEEEEEE.toInt(), secondaryBg = 0xFFF0F0F0.toInt(),
        itemBg = Color.WHITE, tab = THEME_COLOR, codeBg = 0xFFF5F5F5.toInt(), button = Color.WHITE,
        buttonPressed = 0xFFE5E5E5.toInt(), inputBg = 0xFFF5F5F5.toInt(), inputBorder = 0xFFE0E0E0.toInt()
    )

    private val night = Palette(
        text = 0xFFDDDDDD.toInt(), hint = 0xFF777777.toInt(), background = 0xFF1C1C1E.toInt(),
        card = 0xFF2C2C2E.toInt(), stroke = 0xFF3A3A3C.toInt(), secondaryBg = 0xFF333336.toInt(),
        itemBg = 0xFF2C2C2E.toInt(), tab = THEME_COLOR, codeBg = 0xFF333336.toInt(), button = 0xFF2C2C2E.toInt(),
        buttonPressed = 0xFF3A3A3C.toInt(), inputBg = 0xFF333336.toInt(), inputBorder = 0xFF48484A.toInt()
    )

    private var nightMode = false
    private var palette = day
    private var density = 1f
    private var screenWidth = 0
    private var screenHeight = 0

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun applyAppTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (prefs(context).getBoolean(KEY_NIGHT, false)) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    fun loadThemeColors(context: Context) {
        nightMode = prefs(context).getBoolean(KEY_NIGHT, false)
        palette = if (nightMode) night else day
        val metrics = context.resources.displayMetrics
        density = metrics.density
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    fun isNightMode() = nightMode

    fun setNightMode(activity: Activity, night: Boolean) {
        prefs(activity).edit().putBoolean(KEY_NIGHT, night).apply()
        loadThemeColors(activity)
        applyAppTheme(activity)
    }

    fun getScreenWidth() = screenWidth

    fun getScreenHeight() = screenHeight

    /** dp to pixels. */
    fun dpToPx(dp: Number): Float = dp.toFloat() * density

    fun pxToDp(dp: Number): Float = dpToPx(dp)

    fun getThemeColor() = THEME_COLOR
    fun accentColor() = THEME_COLOR
    fun getPrimaryColor() = THEME_COLOR
    fun agreeButtonColor() = THEME_COLOR
    fun disagreeButtonColor() = palette.hint

    fun getTextColor() = palette.text
    fun primaryTextColor() = palette.text
    fun getGlobalPrimaryTextColor() = palette.text
    fun hintTextColor() = palette.hint

    fun getBackgroundColor() = palette.background
    fun backgroundColor() = palette.background
    fun getBgColor() = palette.background
    fun cardColor() = palette.card
    fun strokeColor() = palette.stroke
    fun getGlobalSecondaryBgColor() = palette.secondaryBg
    fun getGlobalItemBgColor() = palette.itemBg
    fun getGlobalTabColor() = palette.tab
    fun getGlobalCodeBgColor() = palette.codeBg
    fun getButtonColor() = palette.button
    fun getButtonPressedColor() = palette.buttonPressed
    fun searchInputBgColor() = palette.inputBg
    fun searchInputBorderColor() = palette.inputBorder
    fun reportInputBgColor() = palette.inputBg

    fun getPlaceholderDrawable(): Drawable = ColorDrawable(palette.secondaryBg)

    /** A rounded rectangle filled with [fill], with a [strokeWidth] border of [stroke]. */
    fun createBackground(fill: Int, stroke: Int, strokeWidth: Number, radius: Number): GradientDrawable =
        GradientDrawable().apply {
            setColor(fill)
            setStroke(strokeWidth.toInt(), stroke)
            cornerRadius = radius.toFloat()
        }

    fun createRoundDrawable(fill: Int, stroke: Int, strokeWidth: Number, radius: Number) =
        createBackground(fill, stroke, strokeWidth, radius)

    fun createRoundRectDrawable(fill: Int, stroke: Int, strokeWidth: Number, radius: Number) =
        createBackground(fill, stroke, strokeWidth, radius)

    fun createRoundedBackground(fill: Int, stroke: Int, strokeWidth: Number, radius: Number) =
        createBackground(fill, stroke, strokeWidth, radius)

    fun getDrawable(fill: Int, stroke: Int, strokeWidth: Number, radius: Number) =
        createBackground(fill, stroke, strokeWidth, radius)

    /** As createBackground, with its own radius for each corner. */
    fun createCornerDrawable(fill: Int, stroke: Int, strokeWidth: Number, topLeft: Number, topRight: Number,
                             bottomRight: Number, bottomLeft: Number): GradientDrawable =
        createBackground(fill, stroke, strokeWidth, 0).apply {
            val tl = topLeft.toFloat()
            val tr = topRight.toFloat()
            val br = bottomRight.toFloat()
            val bl = bottomLeft.toFloat()
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }

    fun getDrawable(fill: Int, stroke: Int, strokeWidth: Number, topLeft: Number, topRight: Number,
                    bottomRight: Number, bottomLeft: Number) =
        createCornerDrawable(fill, stroke, strokeWidth, topLeft, topRight, bottomRight, bottomLeft)

    /** [normal], or [selected] while pressed or selected. */
    fun getSelectorDrawable(normal: Drawable?, selected: Drawable?, disabled: Drawable?, focused: Drawable?) =
        StateListDrawable().apply {
            if (disabled != null) addState(intArrayOf(-android.R.attr.state_enabled), disabled)
            if (focused != null) addState(intArrayOf(android.R.attr.state_focused), focused)
            addState(intArrayOf(android.R.attr.state_pressed), selected)
            addState(intArrayOf(android.R.attr.state_selected), selected)
            addState(intArrayOf(), normal)
        }

    fun createButtonDrawable(normal: Int, pressed: Int, strokeWidth: Number, radius: Number) =
        getSelectorDrawable(
            createBackground(normal, normal, strokeWidth, radius),
            createBackground(pressed, pressed, strokeWidth, radius), null, null
        )

    fun createButtonSelector() = createButtonDrawable(getButtonColor(), getButtonPressedColor(), 0, 0)

    /** [normal], or [selected] while pressed or selected; a non-zero [disabled] while disabled. */
    fun getColorStateList(normal: Int, selected: Int, disabled: Int, focused: Int): ColorStateList {
        val states = mutableListOf<IntArray>()
        val colors = mutableListOf<Int>()
        if (disabled != 0) { states.add(intArrayOf(-android.R.attr.state_enabled)); colors.add(disabled) }
        if (focused != 0) { states.add(intArrayOf(android.R.attr.state_focused)); colors.add(focused) }
        states.add(intArrayOf(android.R.attr.state_pressed)); colors.add(selected)
        states.add(intArrayOf(android.R.attr.state_selected)); colors.add(selected)
        states.add(intArrayOf()); colors.add(normal)
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }
}
