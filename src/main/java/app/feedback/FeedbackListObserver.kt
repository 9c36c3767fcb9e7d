package app.feedback

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixberel.moju.R
import com.ixberel.moju.bean.FeedbackModel
import java.util.ArrayList

internal class FeedbackListObserver(
    private val fragment: FeedbackFragment,
    private val adapter: FeedbackListAdapter
) : Observer<ArrayList<FeedbackModel>?> {
    override fun onChanged(feedbackModels: ArrayList<FeedbackModel>?) {
        // The null posted just before each new list is skipped; an empty list leaves the
        // empty-state view and adapter data unchanged.
        if (feedbackModels?.isNotEmpty() == true) {
            fragment.view?.findViewById<TextView>(R.id.tv_empty_feedback)?.visibility = View.GONE
            adapter.setData(feedbackModels)
        }
    }
}
