package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseFragment
import app.databinding2.FaqItemBinding
import app.viewmodel.FeedbackListViewModel
import com.ixberel.moju.R
import com.ixberel.moju.bean.FaqModel

/**
 * The common questions tab of the feedback screen.
 */
class FaqFragment : BaseFragment() {

    val viewModel: FeedbackListViewModel by lazy(FeedbackViewModelProvider(this))

    private val adapter = FaqAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_faq).adapter = adapter
        viewModel.getFaq(FaqListHandler(this))
    }

    fun handleFaqs(models: List<FaqModel>) {
        adapter.data = models
        adapter.notifyDataSetChanged()
    }

    class FaqAdapter : RecyclerView.Adapter<FaqAdapter.FaqHolder>() {
        var data: List<FaqModel> = listOf()

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqHolder =
            FaqHolder(FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: FaqHolder, position: Int) {
            holder.binding.setModel(data[position])
            holder.binding.setListener(InertClickListener.instance)
            holder.binding.executePendingBindings()
        }

        class FaqHolder(val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
