/*
 * Runs the repository's fetchApiResponse with an empty callback and returns what it yields; the
 * result argument is not read.
 */
package app.repository

class AgreeAuthorContinuation(private val repository: WorkRepository) {
    suspend fun run(result: Any?): Any? = repository.fetchApiResponse {}
}
