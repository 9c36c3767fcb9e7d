/*
 * A singleton () -> Unit whose invoke does nothing, usable as an empty callback.
 */
package app.repository

object NoOpRefreshCallback : () -> Unit {
    fun noOp() = Unit

    override fun invoke() = noOp()
}
