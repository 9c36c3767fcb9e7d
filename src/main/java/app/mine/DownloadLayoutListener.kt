/*
 * After each layout change of the observed view, stores the list's full vertical scroll range in
 * the adapter's rvHeight, which onBindViewHolder compares with the screen height; it stores zero
 * if the list is not found.
 */
package app.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.DownloadActivity

class DownloadLayoutListener(
    private val activity: DownloadActivity,
    private val adapter: DownloadAdapter
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val list = activity.findViewById<RecyclerView>(R.id.rl_download_list)
        adapter.rvHeight = list?.computeVerticalScrollRange() ?: 0
    }
}
