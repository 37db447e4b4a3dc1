/*
 * Room entity holding one mobile credential per user, keyed by the user UUID, with an indexed
 * expiration column.
 */
package ai.homebase.telmetia.cache.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * If expiration is omitted, it defaults to the construction time plus THREE_MONTHS_MS
 * milliseconds.
 */
@Entity
data class TelmetiaMobileCredential(
    @PrimaryKey
    val telmetiaUserId: UUID,
    val jwtId: String,
    val jwtAccess: String,
    val integrationId: String,
    val badgeNumber: Int,
    val payload: String?,
    @ColumnInfo(index = true)
    val expiration: Date = Date(Date().time + THREE_MONTHS_MS)
) {
    companion object {
        const val THREE_MONTHS_MS = 776000000
    }
}
