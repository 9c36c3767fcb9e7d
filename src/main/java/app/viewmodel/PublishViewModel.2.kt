package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.WorkRepository
import kotlinx.coroutines.launch

class PublishViewModel : ViewModel() {
    val repository = WorkRepository()

    /**
     * onAgree is handed to the repository; it is not called if the scope is cancelled first.
     */
    fun agreeAuthor(onAgree: () -> Unit) {
        viewModelScope.launch {
             repository.fetchApiResponse(onAgree)
        }
    }
}
