/*
 * Requests a verification code for a phone number and stores the service result in the
 * repository's isLoading holder on the main thread.
 */
package app.repository

import app.api.AccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyCodeLoader(private val repository: UserRepository, private val phone:String, private val code:Int){
    suspend operator fun invoke() {
        val result = AccountService.sendVerifyCode(phone, code)
        withContext(Dispatchers.Main) { repository.isLoading.value = result }
    }

}
