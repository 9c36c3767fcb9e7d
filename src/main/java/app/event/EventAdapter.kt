package app.event

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BindingListAdapter
import app.databinding.EventItemBinding
import com.ixberel.moju.bean.EventModel

/**
 * The events list; a row opens the event's page.
 */
class EventAdapter : BindingListAdapter<EventModel, EventItemBinding>() {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = EventItemBinding.inflate(inflater, parent, false)

    override fun bind(binding: EventItemBinding, item: EventModel) {
        binding.setModel(item)
        binding.setListener(EventItemClickListener(item))
    }
}
