package app.repository

/**
 * 什么也不做的Kotlin执行体
 */
object NoOpAction2 {

    /**
     * Has no effect; calling it any number of times changes nothing.
     */
    fun doNothing() {
        // do nothing
    }
}
