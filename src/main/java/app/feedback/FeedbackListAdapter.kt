package app.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FeedbackItemBinding
import com.ixberel.moju.bean.FeedbackModel

/**
 * The user's own feedback, each with the reply when there is one.
 */
class FeedbackListAdapter : RecyclerView.Adapter<FeedbackListAdapter.FeedbackHolder>() {

    private var data: List<FeedbackModel> = listOf()

    fun setData(list: List<FeedbackModel>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackHolder =
        FeedbackHolder(FeedbackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeedbackHolder, position: Int) {
        holder.binding.setModel(data[position])
        holder.binding.setListener(EmptyClickListener.instance)
        holder.binding.executePendingBindings()
    }

    class FeedbackHolder(val binding: FeedbackItemBinding) : RecyclerView.ViewHolder(binding.root)
}
