/*
 * Copies each date the picker reports into three shared integer boxes, so whoever holds the boxes
 * reads the latest choice.
 */
package app.mine

import android.widget.DatePicker
import kotlin.jvm.internal.Ref

class DatePickerListener(private val currentYear: Ref.IntRef,
                         private val currentMonth: Ref.IntRef,
                         private val currentDay: Ref.IntRef) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        currentYear.element = year
        // Zero-based as DatePicker gives it, so May arrives as 4.
        currentMonth.element = monthOfYear
        currentDay.element = dayOfMonth
    }
}
