/*
 * Room type converters that store Date as epoch milliseconds and read it back, passing null
 * through unchanged.
 */
package ai.homebase.telmetia.cache.dao.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
