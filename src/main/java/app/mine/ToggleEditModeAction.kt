package app.mine

import android.view.View
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.FavoriteActivity
import com.ixberel.moju.widget.BottomOperator
import com.ixberel.moju.widget.TopBar

/**
 * Toggles the favorites edit mode, which shows or hides the row checkboxes and the bottom bar and
 * sets the top bar's right-hand text.
 */
class ToggleEditModeAction(private val activity: FavoriteActivity,
                           private val adapter: FavoriteAdapter) : () -> Unit {
    override fun invoke() {
        // checkAll is the state of edit mode here. All three updates below read it after the flip,
        // so they stay in step.
        activity.checkAll = !activity.checkAll
        adapter.showCheckBox(activity.checkAll)
        // The bottom bar's visibility changes only if the view is found. The top bar reads 取消
        // while edit mode is on and 编辑 while it is off.
        activity.findViewById<BottomOperator>(R.id.bo_favorite)?.run {
            visibility = if (activity.checkAll) View.VISIBLE else View.GONE
        }
        activity.findViewById<TopBar>(R.id.top_favorite).setRightText(
            if (activity.checkAll) "取消" else "编辑"
        )
    }
}
