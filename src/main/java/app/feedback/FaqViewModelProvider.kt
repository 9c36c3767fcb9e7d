/*
 * Supplies the FeedbackListViewModel scoped to the given FaqFragment, so repeated calls for one
 * fragment return the same instance.
 */
package app.feedback

import app.viewmodel.FeedbackListViewModel
import androidx.lifecycle.ViewModelProviders

internal class FaqViewModelProvider(private val host: FaqFragment) :
    Function0<FeedbackListViewModel> {
    override fun invoke(): FeedbackListViewModel =
        ViewModelProviders.of(host).get(FeedbackListViewModel::class.java)
}
