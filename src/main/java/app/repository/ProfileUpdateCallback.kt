/*
 * Copies the accepted fields of an updated profile into the UserInfo singleton, persists it, then
 * calls onSuccess. Each field is copied only when it carries a usable value.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.UpdateProfileModel
import com.ixberel.moju.bean.UserInfo
import kotlin.coroutines.Continuation

class ProfileUpdateCallback(
    private val profileModel: UpdateProfileModel,
    private val onSuccess: () -> Unit
) : (ApiResponse) -> Unit {

    fun applyProfileToUserInfo(it: ApiResponse) {
        // A null or empty nickname leaves the stored nickname unchanged.
        if (profileModel.profileInfo?.nickname?.isNotEmpty() ?: false) {
            UserInfo.instance.nickname = profileModel.profileInfo?.nickname
        }

        // Any non-null signature is copied, including an empty one.
        if (profileModel.profileInfo?.signature != null) {
            UserInfo.instance.signature = profileModel.profileInfo?.signature
        }

        // A null or non-positive birthday (for example, 0) is skipped.
        if ((profileModel.profileInfo?.birthday ?: 0L) > 0L) {
            UserInfo.instance.birthday = profileModel.profileInfo?.birthday ?: 0L
        }

        // A null sex becomes -1 and is skipped; 0 and above are copied, so 0 is kept.
        if ((profileModel.profileInfo?.sex ?: -1) > -1) {
            UserInfo.instance.gender = profileModel.profileInfo?.sex ?: 0
        }
        // Saving happens before onSuccess, so the callback sees persisted data.
        UserInfo.instance.saveUserInfo()

        onSuccess()
    }

    override fun invoke(response: ApiResponse) {
        applyProfileToUserInfo(response)
    }
}
