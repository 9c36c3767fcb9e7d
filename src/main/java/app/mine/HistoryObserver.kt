/*
 * Sends each new history list to the adapter. It shows the empty-history message only while the
 * list has no entries.
 */
package app.mine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixberel.moju.R
import com.ixberel.moju.bean.HistoryModel
import com.ixberel.moju.view.mine.HistoryActivity

class HistoryObserver(private val activity: HistoryActivity,
                      private val adapter: HistoryAdapter) : Observer<List<HistoryModel>> {
    override fun onChanged(t: List<HistoryModel>) {
        onHistoryChanged(t)
    }

    private fun onHistoryChanged(list: List<HistoryModel>) {
        adapter.submitList(list)
        // An empty list, for example after every row has been deleted, brings the message back.
        if (list.isNotEmpty()) {
            activity.findViewById<TextView>(R.id.tv_empty_history).visibility = View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tv_empty_history).visibility = View.VISIBLE
        }
    }
}
