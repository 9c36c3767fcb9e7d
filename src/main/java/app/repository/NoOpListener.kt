/*
 * Empty no-argument action for places that require a listener but need no reaction.
 */
package app.repository

object NoOpListener : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
