package app.repository

class LoginResultLauncher(private val repository: UserLoginPasswordCoroutine,private val success:Boolean) {
    operator fun invoke() {
        // Sets LiveData directly, so this must run on the main thread.
        repository.repository.loginResult.value = success
    }
}
