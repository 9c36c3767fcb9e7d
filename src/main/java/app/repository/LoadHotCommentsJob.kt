/*
 * Fetches HOT comments for one topic and appends them to a caller-supplied list. It then switches
 * to Dispatchers.Main and hands itself to LoadHotCommentsCoroutine, which can read the filled list
 * through this job's public fields.
 */
package app.repository

import app.api.CommentRepository as CommentService
import com.ixberel.moju.bean.CommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import com.ixberel.moju.bean.CommentType

class LoadHotCommentsJob(val repository: CommentRepository, val list: ArrayList<CommentModel>, private val topicId: String) {

    lateinit var scope: CoroutineScope

    suspend fun run() {
        val saved = CommentService.fetchComments(
            topicId,
            CommentType.HOT,
            null,
            repository.commentCount
        )
        // The list is filled before the main-thread step, so that step sees the fetched items.
        list.addAll(saved)
        withContext(Dispatchers.Main) {
            LoadHotCommentsCoroutine(this@LoadHotCommentsJob).run()
        }
    }
}
