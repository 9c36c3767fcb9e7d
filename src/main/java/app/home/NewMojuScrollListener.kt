/*
 * When execute runs, calls loadNewList unless a fetch is already marked running, setting the
 * shared flag first.
 */
package app.home

import app.config.ActionTask
import kotlin.jvm.internal.Ref

class NewMojuScrollListener(private val fragment: NewMojuFragment,
                            private val isLoading: Ref.BooleanRef) : ActionTask() {
    override fun execute() {
        if (!isLoading.element) {
            isLoading.element = true
            fragment.viewModel.loadNewList()
        }
    }
}
