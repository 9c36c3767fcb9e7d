/*
 * Shows the user's submitted feedback in a list. The view model comes lazily from
 * FeedbackFragmentViewModelProvider. onViewCreated sets up the RecyclerView with a
 * FeedbackListAdapter and attaches a FeedbackListObserver that pushes non-empty lists into that
 * adapter. Only after that does it ask the view model to load the feedback.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseFragment
import app.viewmodel.FeedbackListViewModel
import com.ixberel.moju.R

/**
 * 反馈信息列表的 Fragment
 */
class FeedbackFragment : BaseFragment() {
    /**
     * Created on first access, which happens in onViewCreated, when the fragment is attached; the
     * view model store keeps it across configuration changes.
     */
    val viewModel: FeedbackListViewModel by lazy(FeedbackFragmentViewModelProvider(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FeedbackListAdapter()
        // The layout manager is set only when a context is available: a vertical list, not
        // reversed.
        context?.let { getView()?.findViewById<RecyclerView>(R.id.rv_feedback)?.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false) }
        getView()?.findViewById<RecyclerView>(R.id.rv_feedback)?.adapter = adapter
        // If getFeedbacks returns null, no observer is registered and loaded data never reaches
        // the adapter.
        viewModel.getFeedbacks()?.observe(this, FeedbackListObserver(this, adapter))
        viewModel.loadFeedbackModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Always gives the fragment an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(): FeedbackFragment = FeedbackFragment().apply { arguments = Bundle() }
    }
}
