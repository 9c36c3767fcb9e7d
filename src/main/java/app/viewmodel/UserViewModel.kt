package app.viewmodel

import app.repository.UserRepository
import androidx.lifecycle.LiveData as B
import androidx.lifecycle.ViewModel as Q
import androidx.lifecycle.viewModelScope
import com.ixberel.moju.bean.UserInfo
import kotlinx.coroutines.launch

class UserViewModel : Q() {

    val repository = UserRepository()

    val userInfo: B<UserInfo?>
        get() = repository.userInfo

    /**
     * Read once at construction, unlike userInfo, which reads the repository on every access.
     */
    val loading: B<Boolean?> = repository.isLoading

    val updating: B<Boolean?> = repository.isSuccess

    /**
     * userType defaults to 0; null fields are passed through unchanged.
     */
    fun updateUserInfo(userType: Int= 0, nickname: String?, age: Int?, avatarUrl: String?, intro: String?, next: () -> Unit) {
        viewModelScope.launch {
            repository.updateProfile(userType, nickname, age, avatarUrl, intro){ next() }
        }
    }

    /**
     * Runs at once, with no coroutine.
     */
    fun logout() {
        repository.resetUserInfo()
    }

}
