/*
 * Writes the parent block's replyList into its repository's replyList value when run.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

class ClearReplyNotifyJob(private val parent: LoadReplyListBlock) {

    lateinit var scope: CoroutineScope

    fun run() {
        parent.repository.replyList.value = parent.replyList
    }
}
