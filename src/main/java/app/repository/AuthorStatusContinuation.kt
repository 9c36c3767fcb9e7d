/*
 * Runs the repository's fetchAgreement with an empty callback and returns its result.
 */
package app.repository

class AuthorStatusContinuation(private val repository: WorkRepository) {
    suspend fun run(result: Any?): Any? = repository.fetchAgreement {}
}
