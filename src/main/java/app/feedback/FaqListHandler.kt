/*
 * Function object that passes each list of FAQ models on to the fragment's handleFaqs.
 */
package app.feedback

import com.ixberel.moju.bean.FaqModel

internal class FaqListHandler(private val presenter: FaqFragment) :
    Function1<List<FaqModel>, Unit> {
    fun handleFaqs(models: List<FaqModel>) {
        presenter.handleFaqs(models)
    }

    override fun invoke(models: List<FaqModel>) = handleFaqs(models)
}
