/*
 * Callback that does nothing, for places that require a callback.
 */
package app.repository

object NoOpCallback2 : () -> Unit {
    override fun invoke() {}
}
