/*
 * On pull-to-refresh, asks the view model to reload the newest list unless a fetch is already
 * running, setting the shared flag first.
 */
package app.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.internal.Ref

class NewMojuRefreshListener(private val fragment: NewMojuFragment,
                             private val isLoading: Ref.BooleanRef) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (!isLoading.element) {
            isLoading.element = true
            fragment.viewModel.refreshNewList()
        }
    }

}
