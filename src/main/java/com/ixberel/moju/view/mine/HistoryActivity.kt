/*
 * Shows a list of history entries in a RecyclerView and connects the top bar and bottom operator
 * to action objects from app.mine. One HistoryAdapter instance is shared by the layout listener,
 * the toggle, select and delete actions and the observer, so they all act on the same list. The
 * delete action also receives the HistoryViewModel, whose history LiveData reaches the adapter
 * through the observer registered last in onCreate.
 */
package com.ixberel.moju.view.mine

import app.mine.*
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseActivity
import app.mine.HistoryAdapter
import app.mine.HistoryDeleteAction
import app.mine.HistoryFinishAction
import app.mine.HistoryLayoutListener
import app.mine.HistoryObserver
import app.mine.HistorySelectAction
import app.mine.HistoryToggleAction
import app.viewmodel.HistoryViewModel
import com.ixberel.moju.R
import com.ixberel.moju.widget.BottomOperator
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar

class HistoryActivity : BaseActivity() {

    /**
     * Public, so code holding this activity can read and set them; both start false.
     */
    var showDelete = false
    var checkAll = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        ImmersionBar.with(this)
            .statusBarColor(R.color.bgF8)
            .statusBarDarkFont(true, 0.2f)
            .init()
        val topHistory = findViewById<TopBar>(R.id.top_history)
        topHistory?.setLeftClick(HistoryFinishAction(this))
        val historyAdapter = HistoryAdapter()
        findViewById<RecyclerView>(R.id.rl_history_list).adapter = historyAdapter
        findViewById<RecyclerView>(R.id.rl_history_list)?.addOnLayoutChangeListener(HistoryLayoutListener(this, historyAdapter))
        // Created after the adapter and before the bottom operator clicks are set, because the
        // delete action needs both.
        val viewModel = ViewModelProviders.of(this)
            .get(HistoryViewModel::class.java)
        topHistory?.setRightClick(HistoryToggleAction(this, historyAdapter))
        findViewById<BottomOperator>(R.id.bo_history).setLeftClick(HistorySelectAction(this, historyAdapter))
        findViewById<BottomOperator>(R.id.bo_history).setRightClick(HistoryDeleteAction(this, historyAdapter, viewModel))
        // If getHistory() returns null, no observer is attached and nothing from the view model
        // reaches the adapter.
        viewModel.getHistory()?.observe(this, HistoryObserver(this, historyAdapter))
    }
}
