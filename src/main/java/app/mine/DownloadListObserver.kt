/*
 * Feeds each new download list to the adapter and shows the empty-state text only when that list
 * is empty. submitList diffs in the background, so the empty view can change before the rows do;
 * the text view is looked up again on every change.
 */
package app.mine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixberel.moju.R
import com.ixberel.moju.bean.DownloadModel
import com.ixberel.moju.view.mine.DownloadActivity

class DownloadListObserver(
    private val activity: DownloadActivity,
    private val adapter: DownloadAdapter
) : Observer<List<DownloadModel>> {
    override fun onChanged(download: List<DownloadModel>) {
        updateEmptyView(download)
    }

    private fun updateEmptyView(download: List<DownloadModel>) {
        adapter.submitList(download)

        if (download.isNotEmpty()) {
            activity.findViewById<TextView>(R.id.tv_empty_download).visibility = View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tv_empty_download).visibility = View.VISIBLE
        }
    }
}
