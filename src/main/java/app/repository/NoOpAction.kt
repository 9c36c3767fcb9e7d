/*
 * Does nothing when invoked, for use wherever a no-argument action is required.
 */
package app.repository

object NoOpAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
