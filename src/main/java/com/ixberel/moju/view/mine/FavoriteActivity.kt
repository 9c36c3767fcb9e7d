/*
 * Lists favorites with an edit mode for selecting and deleting them. One FavoriteAdapter is shared
 * by the layout listener, the top bar's edit toggle, the bottom bar's select-all and delete
 * actions, and the favorites observer. The scroll listener and the delete action receive the view
 * model directly.
 */
package com.ixberel.moju.view.mine

import app.mine.*
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseActivity
import com.ixberel.moju.R
import app.viewmodel.FavoriteListViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_favorite.*

class FavoriteActivity:BaseActivity() {
    // Edit-mode and select-all state, both off when the screen opens.
    var showDelete = false
    var checkAll = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)
        ImmersionBar.with(this).statusBarColor(R.color.bgF8).statusBarDarkFont(true, 0.2f).init()
        val adapter = FavoriteAdapter()
        (rl_favorite_list as RecyclerView).adapter = adapter
        rl_favorite_list?.addOnLayoutChangeListener(ScrollRangeListener(this, adapter))
        val viewModel = ViewModelProviders.of(this).get(FavoriteListViewModel::class.java)
        top_favorite?.setLeftClick(FinishFavoriteAction(this))
        top_favorite?.setRightClick(ToggleEditModeAction(this, adapter))
        bo_favorite.setLeftClick(SelectAllAction(this, adapter))
        bo_favorite.setRightClick(DeleteSelectedAction(adapter, viewModel))
        // This scroll listener gets only the view model, not the adapter.
        rl_favorite_list?.addOnScrollListener(ReloadTask(viewModel))
        // getFavorites is called once here; if it returns null, nothing is observed.
        viewModel.getFavorites()?.observe(this, FavoriteObserver(this, adapter))
    }

}
