/*
 * Confirm handler for the date picker. It hides the picker group, writes the chosen year, month
 * and day into the shared calendar, and sends the formatted time to updateUserInfo. The birthday
 * row text is set only in that call's callback.
 */
package app.mine

import android.view.View
import androidx.constraintlayout.widget.Group
import app.config.TimeFormatter
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.UserInfoActivity
import com.ixberel.moju.widget.SettingItem
import java.util.Calendar
import kotlin.jvm.internal.Ref

class DatePickerConfirmListener(private val activity: UserInfoActivity,
                                private val calendar: Calendar,
                                private val year: Ref.IntRef,
                                private val month: Ref.IntRef,
                                private val day: Ref.IntRef): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<Group>(R.id.gp_date_picker)?.visibility = View.GONE
        calendar.set(Calendar.YEAR, year.element)
        calendar.set(Calendar.MONTH, month.element)
        calendar.set(Calendar.DAY_OF_MONTH, day.element)
        activity.log(TimeFormatter.format(calendar.timeInMillis))
        activity.model.updateUserInfo(0, null, null, TimeFormatter.format(calendar.timeInMillis), null){
            // The label adds one to the zero-based month, so year 2000, month 0 and day 5 shows as
            // 2000-1-5.
            activity.findViewById<SettingItem>(R.id.s_info_birthday)?.setRightText("${year.element}-${month.element + 1}-${day.element}")
        }
    }
}
