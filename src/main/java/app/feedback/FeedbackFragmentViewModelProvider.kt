package app.feedback

import app.viewmodel.FeedbackListViewModel
import b.s.W

/**
 * Supplies the FeedbackListViewModel scoped to this fragment for the lazy property.
 */
class FeedbackFragmentViewModelProvider(private val fragment: FeedbackFragment) :
    Function0<FeedbackListViewModel> {
    override fun invoke(): FeedbackListViewModel =
        W.b(fragment).a(FeedbackListViewModel::class.java)
}
