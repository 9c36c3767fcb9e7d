/*
 * Opens the search screen through Anko's activity launcher with no extras; nothing happens while
 * the fragment has no activity.
 */
package app.home

import android.view.View
import com.ixberel.moju.view.search.SearchActivity
import org.jetbrains.anko.internals.AnkoInternals

class SearchClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.let {
            // 跳转搜索页面
            AnkoInternals.internalStartActivity(it, SearchActivity::class.java, arrayOf())
        }
    }
}
