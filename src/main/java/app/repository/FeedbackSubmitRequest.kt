package app.repository

import app.api.ApiManager
import com.ixberel.moju.bean.UserInfo
import kotlin.coroutines.Continuation

/**
 * Posts feedback with the given name and extra for the current user.
 */
class FeedbackSubmitRequest(
    private val parent: Continuation<Any?>,
    private val name: String,
    private val extra: String,
) {
    /**
     * Reads the user id when run, not at construction.
     */
    suspend fun run(): Any? = ApiManager.instance.getFeedbackService().postFeedbackAsync(
        UserInfo.instance.userId,
        name,
        extra,
        null,
    )
}
