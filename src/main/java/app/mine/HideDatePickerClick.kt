/*
 * Click handler that hides the date picker group in UserInfoActivity, leaving the calendar and
 * user info untouched.
 */
package app.mine

import android.view.View
import androidx.constraintlayout.widget.Group
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.UserInfoActivity

class HideDatePickerClick(private val activity: UserInfoActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<Group>(R.id.gp_date_picker)?.visibility = View.GONE
    }
}
