/*
 * Callable action with an empty body, for places that need a () -> Unit.
 */
package app.mine

class NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
