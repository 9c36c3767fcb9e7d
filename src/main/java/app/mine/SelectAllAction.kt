package app.mine

import com.ixberel.moju.R
import com.ixberel.moju.view.mine.FavoriteActivity
import com.ixberel.moju.widget.BottomOperator
import java.util.Collections

class SelectAllAction(private val activity: FavoriteActivity,
                      private val adapter: FavoriteAdapter) : () -> Unit {
    /**
     * Toggles select-all; turning it on also marks every entry of checkList true.
     */
    override fun invoke() {
        activity.showDelete = !activity.showDelete
        activity.findViewById<BottomOperator>(R.id.bo_favorite).setAllSelected(activity.showDelete)
        adapter.checkAllBox(activity.showDelete)
        // Turning it off does not clear checkList, so earlier checks stay set.
        if (activity.showDelete) Collections.fill(adapter.checkList, true)
    }
}
