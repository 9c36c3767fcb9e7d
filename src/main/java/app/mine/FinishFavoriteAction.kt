/*
 * Callable that, when invoked, closes the FavoriteActivity it holds.
 */
package app.mine

import com.ixberel.moju.view.mine.FavoriteActivity

class FinishFavoriteAction(private val activity: FavoriteActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
