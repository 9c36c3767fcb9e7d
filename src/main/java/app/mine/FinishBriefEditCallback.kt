/*
 * Passed by SaveBriefAction as the update callback; it closes the brief editing screen.
 */
package app.mine

class FinishBriefEditCallback(private val owner: SaveBriefAction) : () -> Unit {

    override fun invoke() {
        owner.activity.finish()
    }
}
