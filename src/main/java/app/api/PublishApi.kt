package app.api

import com.ixberel.moju.bean.AgreeModel
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.DraftListModel
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.bean.WorkSettingModel
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t

/**
 * Form-encoded POSTs and GETs against relative paths; all calls are suspend functions.
 */
interface PublishApi {
    @e_2
    @o("/dialogs")
    suspend fun postDialog(@c_2("postType") postType: Int,
                           @c_2("title") title: String,
                           @c_2("content") content: String,
                           @c_2("categoryId") categoryId: Int,
                           @c_2("tagIds") tags: String,
                           @c_2("channelId") channelId: String,
                           @c_2("homePageImage") homePageImage: String? = ""): DraftListModel

    @f_2("/dialogs/settings")
    suspend fun getPublishSetting(): WorkSettingModel

    @e_2
    @o("/agreements/authors")
    suspend fun postAuthorStatus(@c_2("token") token:String
    = UserInfo.instance.userToken?:""): ApiResponse

    @f_2("/agreements/authors")
    suspend fun getAuthorStatus(@t("token") token:String
                                = UserInfo.instance.userToken?:""): AgreeModel
}
