/*
 * Shows an event list: after styling the status bar and top bar, it binds an EventAdapter to the
 * RecyclerView, observes the view model's eventModels with an EventListObserver, then triggers
 * loading.
 */
package com.ixberel.moju.view.mine.event

import app.event.*
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseActivity
import com.ixberel.moju.R
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar

class EventActivity: BaseActivity() {

    val model : EventListViewModel by lazy(EventViewModelProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event)
        ImmersionBar.with(this).statusBarColor(R.color.bgF8).statusBarDarkFont(true, 0.2f).init()

        findViewById<TopBar>(R.id.top_event)?.setLeftClick(EventActivityFinisher(this))

        val eventAdapter = EventAdapter()
        findViewById<RecyclerView>(R.id.rl_event_list).adapter = eventAdapter

        // Observing is set up before loadEventModels so the loaded data reaches the adapter; if
        // eventModels is null, nothing is observed.
        model.eventModels?.observe(this, EventListObserver(this, eventAdapter))
        model.loadEventModels()
    }


}
