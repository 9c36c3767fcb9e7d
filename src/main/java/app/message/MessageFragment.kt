/*
 * One message tab. The type read from the arguments chooses both the adapter's row layouts and
 * which repository list is observed. Each change of that list replaces the adapter's data,
 * reaching the bottom asks for more, and one refresh is requested when the view is created.
 */
package app.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseFragment
import app.viewmodel.MessageListViewModel
import com.ixberel.moju.R
import com.ixberel.moju.bean.MessageFragmentType

/**
 * One tab of the message screen: -1 announcements, 1 likes and comments, 2 notices.
 */
class MessageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an arguments bundle the tab falls back to REACT; a bundle lacking the key gives
        // 0, since getInt defaults to 0.
        val type = arguments?.getInt("type") ?: MessageFragmentType.REACT
        val adapter = MessageAdapter(type)
        val list = view.findViewById<RecyclerView>(R.id.rv_message)
        list.adapter = adapter
        val viewModel = ViewModelProviders.of(this).get(MessageListViewModel::class.java)
        val messages = when (type) {
            MessageFragmentType.ANNOUNCEMENT -> viewModel.repository.allMessages
            MessageFragmentType.NOTICE -> viewModel.repository.pageTwoMessages
            else -> viewModel.repository.pageOneMessages
        }
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and do not
        // reach an adapter from an earlier view.
        messages.observe(viewLifecycleOwner) { adapter.setData(it) }
        // The next page loads when the list is scrolled to its end.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false at the bottom edge; checking only when scrolling
                // goes idle asks once per scroll instead of on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) viewModel.loadMsgList(type)
            }
        })
        viewModel.refreshMsgList(type)
    }

    companion object {
        fun getInstance(type: Int) = MessageFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
