package app.repository

import app.api.CommentRepository as CommentService
import com.ixberel.moju.bean.CommentModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNewCommentsJob(val repository: CommentRepository, val list: ArrayList<CommentModel>, private val topicId: String) {

    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend() {
        val list = this.list
        val saved = CommentService.fetchComments(
            topicId,
            2, // new comments
            null,
            repository.replyCount
        )
        // Adds to the shared list rather than replacing it, so repeated loads accumulate.
        list.addAll(saved)
        // Switches to Main because the refresh job writes LiveData; the refresh job gets this
        // scope before it runs.
        withContext(Dispatchers.Main) {
            val refreshJob = NewCommentsRefreshJob(this@LoadNewCommentsJob)
            refreshJob.scope = this
            refreshJob.invokeSuspend()
        }
    }
}
