/*
 * After each layout change of the watched view, passes the vertical scroll range of rv_moju_work
 * to the WorkAdapter through setRvHeight. It passes 0 when that RecyclerView is missing.
 */
package app.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.WorkActivity

class WorkListLayoutListener(
    private val activity: WorkActivity,
    private val presenter: WorkAdapter
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The scroll range covers the list's content, so it can be larger than the visible height.
        presenter.setRvHeight(
            activity.findViewById<RecyclerView>(R.id.rv_moju_work)?.computeVerticalScrollRange() ?: 0
        )
    }
}
