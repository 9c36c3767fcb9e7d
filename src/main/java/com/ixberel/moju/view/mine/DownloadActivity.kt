/*
 * Lists downloads with an edit mode for selecting and deleting them. One DownloadAdapter is shared
 * by the layout listener, the top bar's finish and edit-toggle clicks, the bottom bar's select-all
 * and delete clicks, and the download list observer. Deletion also receives the view model
 * directly.
 */
package com.ixberel.moju.view.mine

import app.mine.*
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseActivity
import com.ixberel.moju.R
import app.viewmodel.DownloadViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_download.*

class DownloadActivity:BaseActivity() {
    // Edit-mode and select-all state, both off when the screen opens.
    var showDelete = false
    var checkAll = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)
        ImmersionBar.with(this).statusBarColor(R.color.bgF8).statusBarDarkFont(true, 0.2f).init()
        val adapter = DownloadAdapter()
        (rl_download_list as RecyclerView).adapter = adapter
        rl_download_list?.addOnLayoutChangeListener(DownloadLayoutListener(this, adapter))
        val viewModel = ViewModelProviders.of(this).get(DownloadViewModel::class.java)
        top_download?.setLeftClick(FinishClick(this))
        top_download?.setRightClick(EditToggleClick(this, adapter))
        // bo_download has no null check, unlike top_download, so the layout must provide it.
        bo_download.setLeftClick(SelectAllClick(this, adapter))
        bo_download.setRightClick(DeleteSelectedClick(adapter, viewModel))
        // If downloads is null, no observer is registered and the list is never filled.
        viewModel.downloads?.observe(this, DownloadListObserver(this, adapter))
    }


}
