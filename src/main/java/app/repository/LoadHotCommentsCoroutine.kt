/*
 * Copies the list held by a LoadHotCommentsJob into that job's repository commentList, replacing
 * the previous value.
 */
package app.repository

/**
 * ==========将评论列表写入LiveData==========
 *
 * 1. ==========持有LoadHotCommentsJob以复用列表==========
 * 2. ==========将评论列表写入LiveData==========
 */
internal class LoadHotCommentsCoroutine(
    /** 持有LoadHotCommentsJob，可访问列表与repository */
    private val job: LoadHotCommentsJob
) {

    fun run() {
        job.repository.commentList.value = job.list
    }
}
