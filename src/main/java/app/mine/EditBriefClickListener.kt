/*
 * Opens BriefEditActivity from the user-info screen on click, whatever view was clicked.
 */
package app.mine

import android.view.View
import com.ixberel.moju.view.mine.BriefEditActivity
import com.ixberel.moju.view.mine.UserInfoActivity
import org.jetbrains.anko.startActivity

class EditBriefClickListener(private val activity: UserInfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.startActivity<BriefEditActivity>()
    }
}
