package app.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.EventItemBinding
import com.ixberel.moju.bean.EventModel

/**
 * The events list; a row opens the event's page.
 */
class EventAdapter : RecyclerView.Adapter<EventAdapter.EventHolder>() {

    private var data: List<EventModel> = listOf()

    fun setData(list: List<EventModel>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder =
        EventHolder(EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        holder.binding.setModel(data[position])
        holder.binding.setListener(EventItemClickListener(data[position]))
        holder.binding.executePendingBindings()
    }

    class EventHolder(val binding: EventItemBinding) : RecyclerView.ViewHolder(binding.root)
}
