/*
 * Starts a hot-list load only when none is pending, using the fragment's isLoading flag as the
 * guard.
 */
package app.home

import app.config.ActionTask

class HotListScrollListener(val fragment: HotMojuListFragment): ActionTask() {

    override fun execute() {
        if (!fragment.isLoading) {
            fragment.isLoading = true
            fragment.viewModel.loadHotList()
        }
    }
}
