/*
 * Shows the FAQ list. The view is inflated from fragment_faq, its RecyclerView gets the adapter,
 * and the view model's getFaq is called with a handler built around this fragment. The list fills
 * when handleFaqs hands models to the adapter.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseFragment
import app.databinding.BindingListAdapter
import app.databinding.ItemFaqBinding
import app.viewmodel.FeedbackListViewModel
import com.ixberel.moju.R
import com.ixberel.moju.bean.FaqModel

/**
 * The common questions tab of the feedback screen.
 */
class FaqFragment : BaseFragment() {

    /**
     * Created on first access, through a provider built with this fragment.
     */
    val viewModel: FeedbackListViewModel by lazy(FaqViewModelProvider(this))

    private val adapter = FaqAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_faq).adapter = adapter
        // Runs on every view creation, so a recreated view fetches the questions again.
        viewModel.getFaq(FaqListHandler(this))
    }

    fun handleFaqs(models: List<FaqModel>) = adapter.setData(models)

    class FaqAdapter : BindingListAdapter<FaqModel, ItemFaqBinding>() {

        override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemFaqBinding.inflate(inflater, parent, false)

        override fun bind(binding: ItemFaqBinding, item: FaqModel) {
            binding.setModel(item)
            // Every row gets the same shared inert listener, not one per item.
            binding.setListener(InertClickListener.instance)
        }
    }
}
