package app.feedback

import app.viewmodel.FeedbackListViewModel
import b.s.W

/**
 * Supplies the FeedbackListViewModel scoped to the given FaqFragment, for use as a lazy
 * initializer.
 */
internal class FeedbackViewModelProvider(private val host: FaqFragment) :
    Function0<FeedbackListViewModel> {
    override fun invoke(): FeedbackListViewModel =
        W.b(host).a(FeedbackListViewModel::class.java)
}
