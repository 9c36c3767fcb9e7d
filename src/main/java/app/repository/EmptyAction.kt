/*
 * A singleton no-argument function that does nothing, passed wherever a callback is required.
 */
package app.repository

object EmptyAction : () -> Unit {
    override fun invoke() {
        // 空操作，不执行任何内容
    }
}
