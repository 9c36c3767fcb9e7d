/*
 * Keeps the adapter's rvHeight set to the favorites list's full content height, updating it after
 * every layout change.
 */
package app.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.FavoriteActivity

class ScrollRangeListener(private val activity: FavoriteActivity,
                          private val adapter: FavoriteAdapter) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val rv = activity.findViewById<RecyclerView>(R.id.rl_favorite_list)
        // The scroll range is the height of all content, not just the visible part. If
        // rl_favorite_list can't be found, the value is 0.
        adapter.rvHeight = rv?.computeVerticalScrollRange() ?: 0
    }

}
