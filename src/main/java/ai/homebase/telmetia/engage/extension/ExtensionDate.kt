package ai.homebase.telmetia.engage.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the date as an ISO-8601 UTC timestamp with milliseconds, e.g. 2022-05-01T12:30:00.000Z.
 */
fun Date.formatToStr(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String {
    val format = SimpleDateFormat(pattern, Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this)
}
