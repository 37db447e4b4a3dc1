/*
 * Parses server date strings as UTC and turns them into display text or checks them against
 * windows around the current time. All patterns live in shared SimpleDateFormat instances; several
 * methods reset time zones on them before parsing, and those settings persist into later calls.
 * Windows are built by formatting the current moment with a local formatter, parsing it back, and
 * adding fixed spans from TimePeriodMs, where a month is 30 days and a year 365. Parse failures
 * are logged and give false or an empty string.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.stringFormat
import ai.homebase.essential.util.Logger
import android.content.res.Resources
import androidx.annotation.Keep
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor

@Keep
object DateFormatUtil {

    /**
     * Public and reassignable; getTimeSplit, getUserSessionFormat and getYearMonthDay set its zone
     * back to UTC before parsing with it.
     */
    @JvmStatic
    var fullUTCInput = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    ).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @JvmStatic
    var dateUTCInput = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    ).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * These use the device zone: isToday uses dateLocalInput to truncate now to local midnight,
     * and the range checks use fullLocalInput, which only drops the milliseconds of now.
     */
    private val dateLocalInput = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    )

    private val fullLocalInput = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    )

    private val monthYear = SimpleDateFormat(
        "MMMM yyyy",
        Locale.getDefault()
    )

    private val monthDayYear = SimpleDateFormat(
        "MM/dd/yyyy",
        Locale.getDefault()
    )

    private val shortMonthDay = SimpleDateFormat(
        "MMM dd",
        Locale.getDefault()
    )

    private val shortMonthDayYear = SimpleDateFormat(
        "MMM dd, yyyy",
        Locale.getDefault()
    )

    private val hourMinute = SimpleDateFormat(
        "h:mm a",
        Locale.getDefault()
    )

    private val userSessionFormat = SimpleDateFormat(
        "MMM dd, yyyy 'at' h:mm a"
        , Locale.getDefault()
    )

    /**
     * Both strings are parsed with the date-only UTC pattern, which stops after the date, so two
     * full timestamps on the same UTC day compare equal; an empty day1 or null day2 gives false.
     */
    fun isSameDay(day1: String, day2: String?): Boolean {
        if (day1.isEmpty() || day2 == null) return false
        try {
            return dateUTCInput.parse(day1) == dateUTCInput.parse(day2)
        } catch (error: ParseException) {
            Logger.error(error)
            return false
        }
    }

    fun isToday(day: String?) : Boolean {
        if (day == null || day.isEmpty()) return false
        dateUTCInput.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // The event is read as UTC while the window is local: formatting now as a date and
            // parsing it back gives local midnight, and the window ends 24 hours later.
            val eventDate = fullUTCInput.parse(day)

            val currentDay = dateLocalInput.parse(
                dateLocalInput.format(Date())
            )
            val nextDay = Date(
                currentDay.time + TimePeriodMs.Day.ms
            )
            // Both bounds are exclusive, so an event at exactly local midnight does not count as
            // today.
            return eventDate.after(currentDay) &&
                    eventDate.before(nextDay)
        } catch (error: ParseException) {
            Logger.error(error)
            return false
        }
    }

    fun isThisWeek(day: String?) : Boolean {
        if (day == null || day.isEmpty()) return false
        try {
            val eventDate = fullUTCInput.parse(day)

            val currentDay = fullLocalInput.parse(
                fullLocalInput.format(Date())
            )
            val nextDay = Date(
                currentDay.time + TimePeriodMs.Day.ms
            )
            // The window runs from seven days before now to one day after now, so it reaches into
            // tomorrow and does not follow calendar weeks; an event 3 days ago is inside, one 8
            // days ago is not.
            val beginWeek = Date(
                currentDay.time - TimePeriodMs.Week.ms
            )
            return eventDate.after(beginWeek) &&
                    eventDate.before(nextDay)
        } catch (error: ParseException) {
            Logger.error(error)
            return false
        }
    }

    fun isThisMonth(day: String?) : Boolean {
        if (day == null || day.isEmpty()) return false
        try {
            // Only the date part is parsed, so the event becomes UTC midnight of its day; the
            // window runs from 30 days before now to one day after, not the calendar month.
            val eventDate = dateUTCInput.parse(day)

            val currentDay = fullLocalInput.parse(
                fullLocalInput.format(Date())
            )
            val nextDay = Date(
                currentDay.time + TimePeriodMs.Day.ms
            )
            val beginMonth = Date(
                currentDay.time - TimePeriodMs.Month.ms
            )
            return eventDate.after(beginMonth) &&
                    eventDate.before(nextDay)
        } catch (error: ParseException) {
            Logger.error(error)
            return false
        }
    }

    fun isThisYear(day: String?) : Boolean {
        if (day == null || day.isEmpty()) return false
        try {
            val eventDate = dateUTCInput.parse(day)

            val currentDay = fullLocalInput.parse(
                fullLocalInput.format(Date())
            )
            // The window runs from 365 days before now to 365 days after now.
            val beginYear = Date(
                currentDay.time - TimePeriodMs.Year.ms
            )
            val endYear = Date(
                currentDay.time + TimePeriodMs.Year.ms
            )
            // For example an event 200 days ago or 200 days ahead is inside, while one 400 days
            // ago is not.
            return eventDate.after(beginYear) &&
                    eventDate.before(endYear)
        } catch (error: ParseException) {
            Logger.error(error)
            return false
        }
    }

    /**
     * The parameter shadows the fullUTCInput property, so the string is parsed only with the given
     * inputFormat and rendered as full month name and year.
     */
    fun getMonthYear(fullUTCInput: String?, inputFormat: SimpleDateFormat): String {
        if (fullUTCInput == null || fullUTCInput.isEmpty()) return ""
        try {
            val day = inputFormat.parse(fullUTCInput)
            return monthYear.format(day)
        } catch (error: ParseException) {
            Logger.error(error)
            return ""
        }
    }

    /**
     * Same as getMonthYear but renders an abbreviated month and two-digit day without the year.
     */
    fun getMonthDay(input: String?, inputFormat: SimpleDateFormat): String {
        if (input == null || input.isEmpty()) return ""
        try {
            val day = inputFormat.parse(input)
            return shortMonthDay.format(day)
        } catch (error: ParseException) {
            Logger.error(error)
            return ""
        }
    }

    fun getMonthDayYear(input: String?) : String {
        if (input == null || input.isEmpty()) return ""

        try {
            // Requires the full timestamp pattern; a date-only string fails to parse and gives an
            // empty string.
            val day = fullUTCInput.parse(input)
            return shortMonthDayYear.format(day)
        } catch (error: ParseException) {
            Logger.error(error)
            return ""
        }
    }

    fun getTimeSplit(input: String?, resources: Resources): String {
        if (input == null || input.isEmpty()) return ""

        return try {
            // The event is read as UTC, while the fallback absolute date is shown in the device
            // zone.
            fullUTCInput.timeZone = TimeZone.getTimeZone("UTC")
            monthDayYear.timeZone = TimeZone.getDefault()

            val eventDate = fullUTCInput.parse(input)
            val currentDate = Date()

            val eventMs = eventDate!!.time
            val currentMs = currentDate.time

            // delta is now minus the event in milliseconds as a Float; an event in the future
            // gives a negative delta and takes the just-now branch.
            val delta = (currentMs - eventMs).toFloat()

            // Each branch floors delta by the next smaller unit: 150,000 ms is 2.5 minutes and
            // fills the minutes string with 2, 7,200,000 ms fills the hours string with 2, and
            // from 30 days on the formatted date is shown instead of a count.
            if (delta < TimePeriodMs.Minute.ms) {
                resources.getString(R.string.time_split_just_now)
            } else if (delta < TimePeriodMs.Hour.ms) {
                resources.getString(R.string.time_split_mins_ago).stringFormat(floor(
                    delta / TimePeriodMs.Minute.ms).toInt()
                )
            } else if (delta < TimePeriodMs.Day.ms) {
                resources.getString(R.string.time_split_hours_ago).stringFormat(floor(
                    delta / TimePeriodMs.Hour.ms).toInt()
                )
            } else if (delta < TimePeriodMs.Week.ms) {
                resources.getString(R.string.time_split_days_ago).stringFormat(floor(
                    delta / TimePeriodMs.Day.ms).toInt()
                )
            } else if (delta < TimePeriodMs.Month.ms) {
                resources.getString(R.string.time_split_weeks_ago).stringFormat(floor(
                    delta / TimePeriodMs.Week.ms
                ).toInt())
            } else {
                resources.getString(R.string.time_split_months_ago).stringFormat(
                    monthDayYear.format(eventDate)
                )
            }
        } catch (error: ParseException) {
            Logger.error(error)
            ""
        }
    }

    fun getHourMinuteFromDate(date: Date): String {
        return hourMinute.format(date)
    }

    /**
     * The zones change even when input is null; an empty string is not rejected up front but fails
     * to parse, is logged and gives an empty string.
     */
    fun getUserSessionFormat(input: String?) : String {
        fullUTCInput.timeZone = TimeZone.getTimeZone("UTC")
        userSessionFormat.timeZone = TimeZone.getDefault()
        if (input == null) return ""

        return try {
            val eventDate = fullUTCInput.parse(input)
            userSessionFormat.format(eventDate)
        } catch (error: ParseException) {
            Logger.error(error)
            ""
        }
    }

    fun getYearMonthDay(input: String?) : String {
        if (input == null || input.isEmpty()) return ""

        return try {
            val calendar: Calendar = Calendar.getInstance()
            // The parsed instant goes into a device-zone calendar, then switching its zone to UTC
            // makes the fields read back the UTC date, and the hour, minute and second are set to
            // zero to give UTC midnight of that day.
            fullUTCInput.parse(input)?.let {date ->
                calendar.time = date
                calendar.timeZone = TimeZone.getTimeZone("UTC")
                calendar.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    0,
                    0,
                    0
                )
                // The midnight is written in the YearMonthDayTime pattern in UTC; a null parse
                // result returns the input unchanged.
                calendar.time.formatTo(DateFormats.YearMonthDayTime.value, calendar.timeZone)
            } ?: input
        } catch (error: ParseException) {
            Logger.error(error)
            ""
        }
    }

    /**
     * Fixed spans in milliseconds built from the minute upward: Hour is 3,600,000, Day 86,400,000,
     * Week 604,800,000, Month 2,592,000,000 and Year 31,536,000,000, so calendar month lengths,
     * leap years and daylight-saving shifts are not considered.
     */
    private enum class TimePeriodMs(val ms: Long) {
        Minute( 60000 ),
        Hour( 60 * Minute.ms ),
        Day( 24 * Hour.ms ),
        Week( 7 * Day.ms ),
        Month(
            30 * Day.ms ),
        Year(
            365 * Day.ms
        )
    }

}
