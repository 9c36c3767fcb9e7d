/*
 * Publishes the loading job's filled comment list as the repository's replyList;
 * LoadNewCommentsJob runs it under Dispatchers.Main.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

class NewCommentsRefreshJob(private val parent: LoadNewCommentsJob) {

    lateinit var scope: CoroutineScope

    fun run() {
        parent.repository.replyList.value = parent.list
    }
}
