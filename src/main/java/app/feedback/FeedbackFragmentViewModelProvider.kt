/*
 * Supplies the FeedbackListViewModel scoped to the given FeedbackFragment, used as the initializer
 * of its lazy viewModel property.
 */
package app.feedback

import app.viewmodel.FeedbackListViewModel
import androidx.lifecycle.ViewModelProviders

class FeedbackFragmentViewModelProvider(private val fragment: FeedbackFragment) :
    Function0<FeedbackListViewModel> {
    override fun invoke(): FeedbackListViewModel =
        ViewModelProviders.of(fragment).get(FeedbackListViewModel::class.java)
}
