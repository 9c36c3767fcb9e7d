package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.apiCall
import app.databinding.safeApiCall
import com.ixberel.moju.bean.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user's account: sending the SMS code, logging in by code or password, the profile, and
 * logging out.
 */
class UserRepository {
    /**
     * Starts with the user stored at construction; resetUserInfo casts back to MutableLiveData to
     * change it, so the backing type must stay mutable.
     */
    val userInfo: LiveData<UserInfo?> = MutableLiveData(UserInfo.instance)

    /** Whether the SMS code was sent. */
    val isLoading = MutableLiveData<Boolean?>()

    /** Whether the login succeeded. */
    val isSuccess = MutableLiveData<Boolean?>()

    fun sendCode(phone: String, type: Int) {
        // Each call gets a new IO scope that is never kept, so nothing can cancel the request once
        // the caller's screen closes.
        CoroutineScope(Dispatchers.IO).launch { VerifyCodeLoader(this@UserRepository, phone, type)() }
    }

    fun login(phone: String, password: String) {
        CoroutineScope(Dispatchers.IO).launch { UserLoginPasswordCoroutine(this@UserRepository, phone, password).run() }
    }

    /** Logs in with the SMS code the user typed. */
    fun saveAccount(phone: String, code: String) {
        CoroutineScope(Dispatchers.IO).launch { UserLoginVerifyCoroutine(this@UserRepository, phone, code).run() }
    }

    suspend fun updateProfile(type: Int, nickname: String?, sex: Int?, birthday: String?, signature: String?, onSuccess: () -> Unit) {
        val model = safeApiCall(UpdateUserInfoRequest(type, nickname, sex, birthday, signature))
        // When safeApiCall gives null, the method returns before apiCall runs, so onSuccess is
        // never called.
        apiCall(model, ShowUpdateFailureAction, ProfileUpdateCallback(model ?: return, onSuccess))
    }

    /** Shows the user as stored now: after a login, a profile change or a logout. */
    fun resetUserInfo() {
        (userInfo as MutableLiveData).value = UserInfo.instance
    }
}
