/*
 * Shared do-nothing callable, passed as uploadAvatar's second callback.
 */
package app.mine

object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // 空实现，不执行任何操作
    }
}
