/*
 * CommunityEvent holds one community event whose JSON keys are mapped by Gson annotations, and it
 * derives display strings for the event's day, month, weekday, time range and dates. The end time
 * is never stored; it is computed from startTime plus duration in minutes. All formatting goes
 * through the shared SimpleDateFormat instances in DateFormats, so changing their time zone
 * affects every event. Events sort by start time, and they are passed between components as a
 * Parcelable, where CREATOR must read fields in exactly the order writeToParcel writes them.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class CommunityEvent(
        @SerializedName("all_day")
        val allDay: Int,
        @SerializedName("building_id")
        val buildingId: Int,
        @SerializedName("created_at")
        val createdAt: Date,
        @SerializedName("created_by")
        val createdBy: Int,
        @SerializedName("deleted_at")
        var deletedAt: Date?,
        @SerializedName("description")
        val description: String,
        @SerializedName("duration")
        val duration: Int,
        @SerializedName("event_title")
        val eventTitle: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("image_link")
        val imageLink: String,
        @SerializedName("live")
        val live: Int,
        @SerializedName("location")
        val location: String,
        @SerializedName("reminder_1")
        val reminder1: Date?,
        @SerializedName("reminder_1_readable")
        val reminder1Readable: String?,
        @SerializedName("reminder_2")
        val reminder2: Date?,
        @SerializedName("reminder_2_readable")
        val reminder2Readable: String?,
        @SerializedName("send_at")
        val sendAt: Date,
        @SerializedName("start_time")
        val startTime: Date,
        @SerializedName("updated_at")
        val updatedAt: Date,
        @SerializedName("user_count")
        var userCount: Int
                   ) : Comparable<CommunityEvent>, Parcelable
{
    // Switches all three shared formatters to UTC; because DateFormats is a singleton object, this
    // holds for every event and caller until setTimeZones runs.
    private fun setReadInTimeZones(){
        DateFormats.dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
        DateFormats.dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        DateFormats.timeFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    // Puts the shared formatters back on the device's default time zone.
    private fun setTimeZones(){
        DateFormats.dateTimeFormat.timeZone = TimeZone.getDefault()
        DateFormats.dateFormat.timeZone = TimeZone.getDefault()
        DateFormats.timeFormat.timeZone = TimeZone.getDefault()
    }

    // An event counts as past once now is not before startTime, so an event starting at this exact
    // millisecond is already past.
    fun isPastEvent(): Boolean{
        return !Date().before(startTime)
    }

    // Date.date is the day of the month in the JVM default zone, so the 5th gives "5".
    fun getDay(): String{
        return "" + startTime.date
    }

    // Date.month is zero-based, so it indexes the array directly: 0 gives "Jan" and 8 gives
    // "Sept".
    fun getMonth(): String{
        return DateArrays.months[startTime.month]
    }

    // Date.day runs from 0 for Sunday to 6 for Saturday, matching the order of days; any negative
    // value falls back to Sunday.
    fun getDayOfWeek(): String{
        return DateArrays.days[if (startTime.day < 0){ 0 } else { startTime.day }]
    }

    // For example, a 90-minute event starting at 18:00 gives "6:00 PM - 7:30 PM".
    fun getTime(): String{
        return getFormattedStartTime() + " - " + getEndTime()
    }

    fun getFormattedStartTime(): String{
        return DateFormats.timeFormat.format(startTime)
    }

    fun getEndTime(): String{
        // Duration is in minutes, so it is multiplied by 60,000 ms: 90 minutes adds 5,400,000 ms
        // to the start.
        val end = Date(startTime.time + duration * 1000 * 60)
        return DateFormats.timeFormat.format(end)
    }

    fun getStartDateString(): String{
        return DateFormats.dateFormat.format(startTime)
    }

    // This can differ from the start date when start plus duration crosses midnight, for example
    // 23:00 plus 120 minutes.
    fun getEndDateString(): String{
        val end = Date(startTime.time + duration * 1000 * 60)
        return DateFormats.dateFormat.format(end)
    }

    fun getStartDate(): Date{
        return startTime
    }

    // Returns a new Date on each call, using the same end calculation as getEndTime and
    // getEndDateString.
    fun getEndDate(): Date{
        return Date(startTime.time + duration * 1000 * 60)
    }


    // These formatters are created once and reused by every event, and their patterns fix the
    // output shape, such as "h:mm a" giving "7:30 PM".
    object DateFormats{

        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        val dateFormat = SimpleDateFormat("EEE MMM dd, yyyy", Locale.getDefault())

        val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    }


    // The index order must match what java.util.Date returns: Sunday first for days and January
    // first for months.
    object DateArrays{

        val days = arrayOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        val months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec")
    }

    // Ascending by start time, so sorting a list puts the earliest event first.
    override fun compareTo(other: CommunityEvent): Int {
        return startTime.compareTo(other.startTime)
    }



    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<CommunityEvent>{

            // Each read must match the type and position of the write in writeToParcel; any change
            // in order shifts every later field.
            override fun createFromParcel(parcel: Parcel) =
                    CommunityEvent(
                            parcel.readInt(),     // allDay: Int
                            parcel.readInt(),   // buildingId: Int
                            parcel.readSerializable() as Date,  // createdAt: Date
                            parcel.readInt(),    // createdBy: Int
                            parcel.readSerializable() as Date?,  // deletedAt: Date?
                            parcel.readString(),  // description: String
                            parcel.readInt(),     // duration: Int
                            parcel.readString(),    // eventTitle: String
                            parcel.readInt(),      // id: Int
                            parcel.readString(),    // imageLink: String
                            parcel.readInt(),    // live: Int
                            parcel.readString(),   // location: String
                            parcel.readSerializable() as Date?,   // reminder1: Date?
                            parcel.readString(),    // reminder1Readable: String?
                            parcel.readSerializable() as Date?,   // reminder2: Date?
                            parcel.readString(),    // reminder2Readable: String?
                            parcel.readSerializable() as Date,  // sendAt: Date
                            parcel.readSerializable() as Date,   // startTime: Date
                            parcel.readSerializable() as Date,   // updatedAt: Date
                            parcel.readInt()       // userCount: Int
                          )

            // Array elements start as null and are filled by the caller.
            override fun newArray(size: Int): Array<CommunityEvent?> = arrayOfNulls(size)
        }
    }

    // Zero, because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // Nullable dates go through writeSerializable, so a null deletedAt or reminder reads back as
    // null in createFromParcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeInt(allDay)
            writeInt(buildingId)
            writeSerializable(createdAt)
            writeInt(createdBy)
            writeSerializable(deletedAt)
            writeString(description)
            writeInt(duration)
            writeString(eventTitle)
            writeInt(id)
            writeString(imageLink)
            writeInt(live)
            writeString(location)
            writeSerializable(reminder1)
            writeString(reminder1Readable)
            writeSerializable(reminder2)
            writeString(reminder2Readable)
            writeSerializable(sendAt)
            writeSerializable(startTime)
            writeSerializable(updatedAt)
            writeInt(userCount)

        }
    }
}
