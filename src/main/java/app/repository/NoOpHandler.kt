/*
 * Does nothing when invoked, and serves as apiCall's failure action in text-only feedback
 * submission.
 */
package app.repository

object NoOpHandler : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
