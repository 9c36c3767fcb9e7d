package app.viewmodel

import app.repository.WorkRepository
import b.s.Q
import b.s.S
import com.ixberel.moju.bean.WorkModel
import kotlinx.coroutines.launch

class PublishViewModel : Q() {

    val repository = WorkRepository()

    /**
     * Publishing makes the same upload call as saving, with cover 0, so the draft alone decides
     * what is sent.
     */
    fun publishDraft(draft: WorkModel, next: () -> Unit) {
        S.a(this).launch {
            // next is handed to the repository, which decides whether and when to call it.
            repository.uploadWork(coverImageUri = 0, mojuModel = draft, next = next)
        }

    }

    /**
     * Runs the same upload as publishDraft.
     */
    fun saveDraft(draft: WorkModel, next: () -> Unit) {
        S.a(this).launch {
            repository.uploadWork(coverImageUri = 0, mojuModel = draft, next = next)
        }
    }

    fun syncDrafts() {
        S.a(this).launch {
            // Fire and forget: no callback, so callers cannot tell when syncing ends.
            repository.syncPublishSetting()
        }
    }

    //获取创作进度
    fun loadProgress(next: (progress: Int) -> Unit) {
        S.a(this).launch {
            // The progress value passed to next comes from the repository's author status call.
            repository.authorStatus(next)
        }
    }

    /**
     * Despite the name, this runs the author auth check and passes next through.
     */
    fun loadDrafts(next: () -> Unit) {
        S.a(this).launch {
            repository.checkAuthorAuth(next)
        }
    }

}
