/*
 * Switches select-all on or off for the favorites list, and updates the bottom bar, the adapter's
 * checkboxes and checkList together.
 */
package app.mine

import com.ixberel.moju.R
import com.ixberel.moju.view.mine.FavoriteActivity
import com.ixberel.moju.widget.BottomOperator
import java.util.Collections

class SelectAllAction(private val activity: FavoriteActivity,
                      private val adapter: FavoriteAdapter) : () -> Unit {
    /**
     * Toggles select-all; every entry of checkList follows.
     */
    override fun invoke() {
        // The flag flips first, so the three calls below all use the new state. Starting from
        // false, one call selects everything.
        activity.showDelete = !activity.showDelete
        activity.findViewById<BottomOperator>(R.id.bo_favorite).setAllSelected(activity.showDelete)
        adapter.checkAllBox(activity.showDelete)
        Collections.fill(adapter.checkList, activity.showDelete)
    }
}
