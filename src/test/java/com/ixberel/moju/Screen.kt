package com.ixberel.moju

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** What a user sees of an activity: its window laid out and drawn on a 1080x1920 screen, and the texts on it. */
object Screen {
    const val WIDTH = 1080
    const val HEIGHT = 1920

    /** Lays the window out and draws it over a few frames, so that scrolls, pages and animations in motion come to rest. */
    fun draw(activity: Activity): Bitmap {
        val decor = activity.window.decorView
        // One bitmap is reused for every pass, and each pass draws over the last.
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        // Three passes are made, with 300ms of main-looper time after each.
        repeat(3) {
            // Exact specs force the full 1080x1920 size, whatever the window asks for.
            decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, WIDTH, HEIGHT)
            // A frame's drawing time, as the window sets it before each frame, so that animations move on.
            ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
            decor.draw(Canvas(bitmap))
            // Runs the posted work and animation callbacks that fall due within the next 300ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        return bitmap
    }

    /** Scrolls a list by dy a frame at a time, as a dragging finger does, so that rows leave, are reused and come back. */
    fun drag(activity: Activity, list: View, dy: Int, frames: Int) = repeat(frames) { list.scrollBy(0, dy); draw(activity) }

    /** The text views a user can read: shown, with a size and a text size, and on the screen. */
    fun drawn(activity: Activity): List<TextView> = mutableListOf<TextView>().also {
        draw(activity)
        collect(activity.window.decorView, it)
    }

    fun texts(activity: Activity): List<String> = drawn(activity).map { it.text.toString() }

    private fun collect(view: View, out: MutableList<TextView>) {
        // A rejected view ends the walk, so children of a hidden or off-screen parent are never
        // reached.
        if (!view.isShown || view.width == 0 || view.height == 0 || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotEmpty() && view.textSize > 0) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Taps a drawn text as a finger would: a touch goes down and up at its middle, and whatever takes it gets the click. */
    fun tap(activity: Activity, text: String) {
        // This throws when no drawn text matches exactly; otherwise the first match is taken.
        val target = bounds(drawn(activity).first { it.text.toString() == text })
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one time, so the touch counts as a tap, not a long press.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, target.exactCenterX(), target.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pairs of drawn texts inside one view that are drawn over each other. */
    fun overlapping(texts: List<TextView>, within: View): List<Pair<CharSequence, CharSequence>> {
        val inside = texts.filter { inside(it, within) }
        // Each pair is checked only once, with a coming before b in traversal order.
        return inside.flatMapIndexed { i, a -> inside.drop(i + 1).filter { b -> Rect.intersects(bounds(a), bounds(b)) }.map { b -> a.text to b.text } }
    }

    /**
     * The chain starts at the view itself, so a view counts as inside itself.
     */
    fun inside(view: View, within: View) = generateSequence(view) { it.parent as? View }.contains(within)

    fun bounds(view: View): Rect = Rect().also { view.getGlobalVisibleRect(it) }
}
