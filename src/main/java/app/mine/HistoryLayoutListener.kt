/*
 * After every layout pass, copies the full vertical scroll range of the history RecyclerView into
 * the adapter's rvHeight, storing 0 if that view is not found.
 */
package app.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.HistoryActivity

class HistoryLayoutListener(
    private val activity: HistoryActivity,
    private val adapter: HistoryAdapter
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        adapter.rvHeight = activity.findViewById<RecyclerView>(R.id.rl_history_list)?.computeVerticalScrollRange() ?: 0
    }
}
