/*
 * Asks the view model's repository for the agreement status and hands the delivered value to
 * onResult.
 */
package app.viewmodel

class AuthorStatusCoroutine(
    private val viewModel: PublishViewModel,
    private val onResult: (Int) -> Unit,
) {
    suspend fun run() {
        viewModel.repository.fetchAgreement { onResult(it) }
    }
}
