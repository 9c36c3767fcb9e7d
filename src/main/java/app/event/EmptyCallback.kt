/*
 * A no-op callback, shared through one companion-held instance for reuse.
 */
package app.event

class EmptyCallback : () -> Unit{
    override fun invoke() {
    }

    companion object {
        val instance: ()->Unit = EmptyCallback()
    }
}
