/*
 * Gson-mapped record of one device action, with helpers that turn its occurredOn text into display
 * strings. getCreationDate parses occurredOn as a UTC "yyyy-MM-dd HH:mm:ss" timestamp and logs and
 * returns null on failure, in which case both public helpers return an empty string. getTimeStamp
 * shows the local clock time, while getInteractionTime picks a relative phrase or a month-day time
 * depending on how long ago the action happened.
 */
package ai.homebase.common.network

import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.util.Logger
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class DeviceLog(
    @SerializedName("actor_id")
    val actorId: Int,
    @SerializedName("actor_name")
    val actorName: String,
    @SerializedName("actor_type")
    val actorType: ActorType,
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("command")
    val command: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("occurred_on")
    val occurredOn: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("note")
    val note: String,
    @SerializedName("updated_at")
    val updatedAt: String
) {

    companion object {
        private val mDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        private val mTimeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        private val mTimeMonthFormat = SimpleDateFormat("MMM dd h:mm a", Locale.getDefault())
        private val mTimeYearFormat = SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.getDefault())
    }

    private fun getCreationDate(): Date? {
        return try {
            // The formatters are shared companion instances, so each time zone is set right before
            // use rather than once.
            mDateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
            mDateTimeFormat.parse(occurredOn)
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    fun getTimeStamp(): String {
        val date = getCreationDate() ?: return ""
        mTimeFormat.timeZone = TimeZone.getDefault()

        return mTimeFormat.format(date)
    }

    fun getInteractionTime(): String {
        val date = getCreationDate() ?: return ""
        val now = Date()

        val duration = now.time - date.time
        val diffSeconds = duration / 1000
        // Minutes are taken modulo 60, but that branch is reached only when diffHours is 0, so
        // they equal the total minutes. For example, a 95-second gap gives 0 hours and 1 minute,
        // shown as "1 minutes ago".
        val diffMinutes = duration / (60 * 1000) % 60
        val diffHours = duration / (60 * 60 * 1000)

        // Branches run from coarsest to finest. More than 24 whole hours shows a local "MMM dd
        // h:mm a" date, while exactly 24 still reads "24 hours ago". Under 30 seconds, or a future
        // time that gives negative values, falls through to "just now".
        return when {
            diffHours > 24 -> {
                mTimeMonthFormat.timeZone = TimeZone.getDefault()
                mTimeMonthFormat.format(date)
            }
            diffHours > 0 -> String.format(Locale.getDefault(), "%d %s", diffHours, "hours ago")
            diffMinutes > 0 -> String.format(Locale.getDefault(), "%d %s", diffMinutes, "minutes ago")
            diffSeconds >= 30 -> String.format(Locale.getDefault(), "%d %s", diffSeconds, "seconds ago")
            else -> "just now"
        }
    }
}
