package app.repository

import app.api.CommentApi
import com.ixberel.moju.bean.MojuCommentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class LoadHotCommentsJob(private val repository: CommentRepository, private val list: ArrayList<MojuCommentModel>, private val topicId: String) {

    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend() {
        val list = this.list
        val saved = CommentApi.fetchComments(
            topicId,
            1, // hot comments
            repository.getHotCommentCount(),
            null
        )
        // Appends to the caller's list, so earlier entries stay and the same list object is
        // published.
        list.addAll(saved)
        // LiveData value must be assigned on the main thread; the fetch above runs on the caller's
        // dispatcher, so only the publish hops to Main.
        withContext(Dispatchers.Main) {
            repository.getHotCommentList().value = list
        }
    }
}
