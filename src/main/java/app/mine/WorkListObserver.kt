/*
 * Renders the list of works in WorkActivity. It stores the list as currentList, then shows either
 * the RecyclerView with the data or the empty-state text. onChanged only forwards to showWorkList,
 * which can also be called directly.
 */
package app.mine

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.ixberel.moju.R
import com.ixberel.moju.bean.SimpleWorkModel
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.view.mine.WorkActivity
import com.ixberel.moju.widget.TopBar

class WorkListObserver(
    private val activity: WorkActivity,
    private val presenter: WorkAdapter
) : Observer<List<SimpleWorkModel>> {
    override fun onChanged(value: List<SimpleWorkModel>) {
        showWorkList(value)
    }

    fun showWorkList(workListInfo: List<SimpleWorkModel>) {
        activity.currentList = workListInfo
        // For an empty list the title and adapter are left as they were, so the hidden adapter
        // keeps its previous data.
        if (workListInfo.isNotEmpty()) {
            // The title embeds UserInfo's draftCount as it is at this moment, so the count must be
            // updated before this runs to show a new value.
            activity.findViewById<TopBar>(R.id.top_work)?.setTitle(
                "\u6211\u7684\u9b54\u5267\uff08${UserInfo.instance.draftCount}\uff09"
            )
            activity.findViewById<RecyclerView>(R.id.rv_moju_work)?.visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_empty_work)?.visibility = View.GONE
            // setData comes before refreshList, so the refresh works on the new items.
            presenter.setData(workListInfo)
            presenter.refreshList()
        } else {
            activity.findViewById<RecyclerView>(R.id.rv_moju_work)?.visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_empty_work)?.visibility = View.VISIBLE
        }
    }
}
