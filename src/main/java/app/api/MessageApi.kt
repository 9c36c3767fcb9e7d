package app.api

import com.ixberel.moju.bean.MessageListModel
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {

    /**
     * type: 1 likes and comments, 2 notices, -1 announcements; ts keeps pages stable while new
     * messages arrive.
     */
    @GET("/notifications")
    suspend fun getMessageAsync(
        @Query("token") token: String,
        @Query("offset") offset: Int,
        @Query("type") type: Int,
        @Query("ts") timestamp: String
    ): MessageListModel?
}
