package app.config

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the app shows and sends them: year-month-day.
 */
object TimeFormatter {
    fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}
