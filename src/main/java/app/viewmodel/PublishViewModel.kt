/*
 * Sends work-upload, draft-sync, progress and draft-loading requests to one WorkRepository, each
 * inside viewModelScope, so a request still running is cancelled when the ViewModel is cleared.
 * Results come back only through the callbacks passed to the repository or to the helper
 * coroutines, because this class exposes no LiveData of its own.
 */
package app.viewmodel

import app.repository.WorkRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixberel.moju.bean.WorkModel
import kotlinx.coroutines.launch

class PublishViewModel : ViewModel() {

    val repository = WorkRepository()

    fun publishDraft(draft: WorkModel, next: () -> Unit) {
        viewModelScope.launch {
            repository.uploadWork(postType = 0, work = draft, callback = next)
        }

    }

    fun saveDraft(draft: WorkModel, next: () -> Unit) {
        viewModelScope.launch {
            repository.uploadWork(postType = 0, work = draft, callback = next)
        }
    }

    fun syncDrafts() {
        viewModelScope.launch {
            PublishSettingCoroutine(this@PublishViewModel).run()
        }
    }

    //获取创作进度
    fun loadProgress(next: (progress: Int) -> Unit) {
        // AuthorStatusCoroutine receives this ViewModel together with next, which takes the
        // progress as an Int.
        viewModelScope.launch {
            AuthorStatusCoroutine(this@PublishViewModel, next).run()
        }
    }

    fun loadDrafts(next: () -> Unit) {
        viewModelScope.launch {
            repository.fetchApiResponse(next)
        }
    }

    fun agreeAuthor(onAgree: () -> Unit) {
        viewModelScope.launch {
             repository.fetchApiResponse(onAgree)
        }
    }

}
