/*
 * Room type converters that store UUID as its string form and parse it back; null passes through,
 * and malformed stored text makes fromString throw.
 */
package ai.homebase.telmetia.cache.dao.converter

import androidx.room.TypeConverter
import java.util.UUID

class UuidConverter {
    @TypeConverter
    fun fromString(value: String?): UUID? {
        return value?.let { UUID.fromString(it) }
    }

    @TypeConverter
    fun uuidToString(uuid: UUID?): String? {
        return uuid?.toString()
    }
}
