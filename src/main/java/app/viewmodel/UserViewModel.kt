/*
 * Exposes user info and loading and update state from its own UserRepository, runs profile updates
 * in viewModelScope, and resets the repository's user info on logout.
 */
package app.viewmodel

import app.repository.UserRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixberel.moju.bean.UserInfo
import kotlinx.coroutines.launch

class UserViewModel : ViewModel() {

    val repository = UserRepository()

    val userInfo: LiveData<UserInfo?>
        get() = repository.userInfo

    /**
     * This value is captured once at construction, unlike userInfo, whose getter reads the
     * repository again on every access.
     */
    val loading: LiveData<Boolean?> = repository.isLoading

    val updating: LiveData<Boolean?> = repository.isSuccess

    fun updateUserInfo(userType: Int= 0, nickname: String?, age: Int?, avatarUrl: String?, intro: String?, next: () -> Unit) {
        viewModelScope.launch {
            repository.updateProfile(userType, nickname, age, avatarUrl, intro){ next() }
        }
    }

    fun logout() {
        repository.resetUserInfo()
    }

}
