/*
 * A string callback that ignores its argument and does nothing.
 */
package app.mine

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(s: String) {
    }
}
