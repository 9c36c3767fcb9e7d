/*
 * Callback object that, when invoked, makes the date picker group visible; HideDatePickerClick and
 * DatePickerConfirmListener hide it again.
 */
package app.mine

import android.view.View
import androidx.constraintlayout.widget.Group
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.UserInfoActivity

class ShowDatePickerAction(private val activity: UserInfoActivity): (() -> Unit) {

    override fun invoke() {
        showDatePicker()
    }

    private fun showDatePicker() {
        activity.findViewById<Group>(R.id.gp_date_picker)?.visibility = View.VISIBLE
    }
}
