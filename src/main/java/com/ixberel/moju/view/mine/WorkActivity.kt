/*
 * Lists the user's works in a RecyclerView fed by WorkListViewModel. The top bar's left action
 * closes the screen and its right action starts a new work. The adapter gets an article remover,
 * and the list gets a layout-change listener and a scroll listener, each holding the activity. The
 * observer registered on the view model's work models is given the adapter, and every onResume
 * asks the view model to refresh.
 */
package com.ixberel.moju.view.mine

import app.mine.*
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseActivity
import com.ixberel.moju.R
import com.ixberel.moju.bean.SimpleWorkModel
import app.viewmodel.PublishViewModel
import app.viewmodel.WorkListViewModel
import com.ixberel.moju.widget.TopBar
import com.gyf.immersionbar.ImmersionBar

class WorkActivity : BaseActivity() {

    var currentList = listOf<SimpleWorkModel>()
    lateinit var viewModel: WorkListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.work_activity)
        ImmersionBar.with(this)
            .statusBarColor(R.color.bgF8)
            .statusBarDarkFont(true, 0.2f)
            .init()
        val tobBar = findViewById<TopBar>(R.id.top_work)
        tobBar?.setLeftClick(FinishWorkAction(this))
        val topBar = findViewById<TopBar>(R.id.top_work)
        topBar?.setRightClick(NewWorkClickAction(this))
        val mAdapter = WorkAdapter()
        val mRV = findViewById<RecyclerView>(R.id.rv_moju_work)

        mRV.adapter = mAdapter
        mAdapter.setArticleRemover(WorkArticleRemover(this@WorkActivity))

        // This is the same RecyclerView as mRV; the layout listener receives the adapter as well
        // as the activity.
        val rvTopParent = findViewById<ViewGroup>(R.id.rv_moju_work)
        rvTopParent?.addOnLayoutChangeListener(
            WorkListLayoutListener(
                this, mAdapter
            )
        )

        val rvWorkList = findViewById<RecyclerView>(R.id.rv_moju_work)
        rvWorkList?.addOnScrollListener(WorkReloadTask(this))
        viewModel =
            ViewModelProviders.of(this).get(WorkListViewModel::class.java)
        val workModels = viewModel.workModels
        // If workModels is null, no observer is attached, and refreshes triggered in onResume have
        // no listener here.
        workModels?.observe(this, WorkListObserver(this, mAdapter));
        // The editor is reached from here; its publish screens choose from the server's categories and tags.
        ViewModelProviders.of(this).get(PublishViewModel::class.java).syncDrafts()
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate on first display, so the initial load and each
        // return to the screen both go through refreshWorkModel.
        viewModel.refreshWorkModel()
    }

}
