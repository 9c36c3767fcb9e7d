/*
 * Uploads the given work through the view model's repository with a fixed first argument of 1,
 * running onComplete as the callback.
 */
package app.viewmodel

import com.ixberel.moju.bean.WorkModel

class PostDraftCoroutine(
    private val viewModel: PublishViewModel,
    private val model: WorkModel,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        viewModel.repository.uploadWork(1, model, onComplete)
    }
}
