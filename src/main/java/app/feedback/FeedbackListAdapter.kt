/*
 * Binds each feedback row to its FeedbackModel and to one shared EmptyClickListener instance, so
 * no row has a click action tied to its item.
 */
package app.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BindingListAdapter
import app.databinding.ItemFeedbackBinding
import com.ixberel.moju.bean.FeedbackModel

/**
 * The user's own feedback, each with the reply when there is one.
 */
class FeedbackListAdapter : BindingListAdapter<FeedbackModel, ItemFeedbackBinding>() {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemFeedbackBinding.inflate(inflater, parent, false)

    override fun bind(binding: ItemFeedbackBinding, item: FeedbackModel) {
        binding.setModel(item)
        binding.setListener(EmptyClickListener.instance)
    }
}
