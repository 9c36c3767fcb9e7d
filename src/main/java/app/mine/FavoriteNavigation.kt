/*
 * Opens FavoriteActivity from the fragment reached through the FavoriteClick that created it;
 * requireActivity throws if the fragment is detached.
 */
package app.mine

import com.ixberel.moju.view.mine.FavoriteActivity
import org.jetbrains.anko.startActivity

class FavoriteNavigation(private val parent: FavoriteClick) : () -> Unit {

    override fun invoke() = openFavorites()

    private fun openFavorites() = parent.host.requireActivity().startActivity<FavoriteActivity>()
}
