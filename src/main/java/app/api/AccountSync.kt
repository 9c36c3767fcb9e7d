package app.api

/**
 * What follows a login: the user's own settings are fetched again.
 */
object AccountSync {
    suspend fun onLoggedIn() {
        DataSyncer.checkConfig()
    }
}
