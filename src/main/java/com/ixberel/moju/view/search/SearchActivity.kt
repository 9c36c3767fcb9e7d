/*
 * Shows a search screen whose history of past queries is kept in storage as one comma-joined
 * string. onCreate wires the auto-complete and result lists to observers on the SearchViewModel,
 * fills the history tags or an empty-history message, and hands listener objects a reference to
 * the activity. doSearch reads the input box, swaps the history and suggestion views for the
 * result list, appends a new word to the stored history and then asks the view model to search.
 */
package com.ixberel.moju.view.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseActivity
import com.ixberel.moju.R
import app.config.AdConfig
import app.config.EventTracker
import app.config.ThemeManager
import app.databinding.ActivitySearchBinding
import app.viewmodel.SearchViewModel
import com.ixberel.moju.widget.TagsCloudViewForHotKeys
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.dip

/**
 * Search Activity.
 */
class SearchActivity : BaseActivity() {

    lateinit var binding: ActivitySearchBinding
    lateinit var viewModel: SearchViewModel
    /**
     * Public flag that starts false and that doSearch lowers just before sending a query.
     */
    var canAutoComplete = false
    /**
     * Read from storage on every use, so each search in one visit adds to what earlier ones saved.
     * Empty pieces are dropped, so a stored value of ",a,,b" gives [a, b] and a blank store gives
     * an empty list.
     */
    val history get() = AdConfig.getSearchHistory().split(",").filter { it.isNotEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        ImmersionBar.with(this)
                .statusBarColor(R.color.bgFa)
                .statusBarDarkFont(true, 0.2f)
                .init()

        val autoCompleteAdapter = AutoCompleteAdapter()
        (findViewById<RecyclerView>(R.id.rv_auto_complete))?.adapter = autoCompleteAdapter

        val adapter = SearchResultAdapter()
        (findViewById<RecyclerView>(R.id.rv_search_result))?.adapter = adapter
        (findViewById<RecyclerView>(R.id.rv_search_result))?.addOnLayoutChangeListener(SearchLayoutChangeListener(this, adapter))

        binding.vSearchInputBg.background = ThemeManager.createRoundRectDrawable(ThemeManager.searchInputBgColor(), ThemeManager.searchInputBorderColor(),
                this.dip(1).toFloat(), this.dip(15.5f).toFloat())

        // init viewModel before load data.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        // The suggestions stream is nullable, so no observer is attached when the view model has
        // none; results arrive through dialogInfo into the result adapter.
        viewModel.completeSuggestions?.observe(this, AutoCompleteObserver(this, autoCompleteAdapter))
        viewModel.dialogInfo.observe(this, SearchResultObserver(this, adapter))


        // History is read from storage here and again for the tags; an empty store shows only the
        // empty-history text, while any stored word shows the group and the tag cloud.
        val size = history.size
        if (size == 0) {
            findViewById<Group>(R.id.gp_search_history)?.visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_empty_search_history)?.visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.gp_search_history)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_empty_search_history)?.visibility = View.GONE
            findViewById<TagsCloudViewForHotKeys>(R.id.tcv_search_history).setTagsCloud(history, HistoryTagClickListener(this))
        }

        (findViewById<AppCompatTextView>(R.id.tv_clear_search_history))?.setOnClickListener(ClearHistoryClickListener(this))

        (findViewById<AppCompatTextView>(R.id.tv_search_and_cancel))?.setOnClickListener(SearchCancelClickListener(this))

        (findViewById<AppCompatEditText>(R.id.et_search_input))?.addTextChangedListener(SearchInputTextWatcher(this))
        (findViewById<AppCompatEditText>(R.id.et_search_input))?.setOnEditorActionListener(SearchEditorActionListener(this))

        (findViewById<AppCompatImageView>(R.id.iv_search_delete))?.setOnClickListener(DeleteInputClickListener(this))
    }

    fun doSearch() {
        EventTracker.trackEvent("SearchClick", "FunctionName", "搜索")
        EventTracker.trackEvent("event_1007")
        // The input is used exactly as typed, with no trimming, so two queries differing only in
        // spaces are stored as separate history words.
        val word = (findViewById<AppCompatEditText>(R.id.et_search_input)).text.toString()

        findViewById<TagsCloudViewForHotKeys>(R.id.tcv_search_history)?.visibility = View.GONE
        (findViewById<RecyclerView>(R.id.rv_auto_complete))?.visibility = View.GONE
        (findViewById<RecyclerView>(R.id.rv_search_result))?.visibility = View.VISIBLE

        // 将搜索的关键字加入历史记录的本地存储
        if (!history.contains(word)) {
            // For stored words a,b and new word c this writes "a,b,c"; with an empty history it
            // writes ",c", whose leading empty piece the history getter drops.
            val newHis = history.joinToString(",") + "," + word
            AdConfig.setSearchHistory(newHis)
        }
        canAutoComplete = false
        viewModel.search(word)
    }
}
