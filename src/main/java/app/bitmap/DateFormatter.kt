/*
 * Formats epoch milliseconds in the default locale and time zone, either as a month/day/year date
 * or as a 12-hour time followed by the date.
 */
package app.bitmap

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun formatDate(timeMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(calendar.time)
}

fun formatDateTime(timeMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    val dateTimeText = SimpleDateFormat("hh:mma MM/dd/yyyy", Locale.getDefault()).format(calendar.time)
    // Lowercasing turns the AM/PM marker into am/pm.
    return dateTimeText.lowercase(Locale.ENGLISH)
}
