package ai.homebase.auxiliary.extensions

import ai.homebase.auxiliary.util.DateFormats
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the date with the pattern in the given zone (device zone by default); null gives "".
 */
fun Date?.formatTo(format: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    this ?: return ""
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}

/**
 * Reads a server timestamp (UTC) with the pattern, "yyyy-MM-dd HH:mm:ss" by default. Text that
 * does not match gives null.
 */
fun String?.toDate(format: String = DateFormats.YearMonthDayTime.value): Date? {
    if (this.isNullOrEmpty()) return null
    val parser = SimpleDateFormat(format, Locale.US)
    parser.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        parser.parse(this)
    } catch (e: ParseException) {
        null
    }
}
