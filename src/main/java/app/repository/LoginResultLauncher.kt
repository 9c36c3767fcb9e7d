/*
 * Publishes a login success flag to the repository's isSuccess holder.
 */
package app.repository

internal class LoginResultLauncher(private val repository: UserLoginPasswordCoroutine,private val success:Boolean) {
    operator fun invoke() {
        repository.repo.isSuccess.value = success
    }
}
