package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.UpdateProfileModel
import com.ixberel.moju.bean.UserInfo
import kotlin.coroutines.Continuation

class ProfileUpdateCallback(
    private val continuation: Continuation<Unit>,
    private val profileModel: UpdateProfileModel,
    private val onSuccess: () -> Unit
) : (ApiResponse) -> Unit {

    /**
     * Only fields the user actually set are copied: empty nickname, null signature, birthday of
     * zero or less, and sex below zero are skipped.
     */
    fun applyProfileToUserInfo(it: ApiResponse) {
        if (profileModel.getProfileInfo()?.getNickname()?.isNotEmpty() ?: false) {
            UserInfo.instance.setNickname(profileModel.getProfileInfo()?.getNickname())
        }

        if (profileModel.getProfileInfo()?.getSignature() != null) {
            UserInfo.instance.setSignature(profileModel.getProfileInfo()?.getSignature())
        }

        if ((profileModel.getProfileInfo()?.getBirthday() ?: 0L) > 0L) {
            UserInfo.instance.setBirthday(profileModel.getProfileInfo()?.getBirthday() ?: 0L)
        }

        if ((profileModel.getProfileInfo()?.getSex() ?: -1) > -1) {
            UserInfo.instance.setGender(profileModel.getProfileInfo()?.getSex() ?: 0)
        }
        // Persists once after all fields are applied, then notifies the caller.
        UserInfo.instance.saveUserInfo()

        // Runs even when no field was copied.
        onSuccess()
    }

    override fun invoke(p1: ApiResponse) {
        applyProfileToUserInfo(p1)
    }
}
