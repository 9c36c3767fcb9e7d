/*
 * Action that does nothing, for places that require a callback.
 */
package app.repository

object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
