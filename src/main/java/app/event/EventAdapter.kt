/*
 * Fills each event row from its EventModel and gives it a click listener built around that same
 * item, so a tap acts on that row's event.
 */
package app.event

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BindingListAdapter
import app.databinding.ItemEventBinding
import com.ixberel.moju.bean.EventModel

/**
 * The events list; a row opens the event's page.
 */
class EventAdapter : BindingListAdapter<EventModel, ItemEventBinding>() {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemEventBinding.inflate(inflater, parent, false)

    override fun bind(binding: ItemEventBinding, item: EventModel) {
        binding.setModel(item)
        binding.setListener(EventItemClickListener(item))
    }
}
