package app.config

import androidx.recyclerview.widget.RecyclerView

/**
 * A list's load-more: execute runs when the list is scrolled to its end.
 */
abstract class ActionTask : RecyclerView.OnScrollListener() {
    abstract fun execute()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) execute()
    }
}
