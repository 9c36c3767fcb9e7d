/*
 * A singleton () -> Unit whose invoke does nothing, usable as an empty callback.
 */
package app.repository

object NoOpUnitCallback : () -> Unit {
    fun noOp() = Unit

    override fun invoke() = noOp()
}
