package app.repository

import app.api.CommentRepository as CommentService
import com.ixberel.moju.bean.CommentModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ixberel.moju.bean.CommentType

class LoadNewCommentsJob(val repository: CommentRepository, val list: ArrayList<CommentModel>, private val topicId: String) {

    lateinit var scope: CoroutineScope

    /**
     * Fetches NEW comments for one topic and appends them to the shared list, sized by the
     * repository's replyCount. On Dispatchers.Main it then runs a NewCommentsRefreshJob, which
     * publishes that list as the repository's replyList. The whole sequence must run inside a
     * coroutine.
     */
    suspend fun run() {
        val saved = CommentService.fetchComments(
            topicId,
            CommentType.NEW,
            null,
            repository.replyCount
        )
        list.addAll(saved)
        withContext(Dispatchers.Main) {
            val refreshJob = NewCommentsRefreshJob(this@LoadNewCommentsJob)
            // The refresh job's lateinit scope is filled with the Main-context scope before run is
            // called.
            refreshJob.scope = this
            refreshJob.run()
        }
    }
}
