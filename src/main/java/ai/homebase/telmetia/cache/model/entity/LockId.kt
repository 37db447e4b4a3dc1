package ai.homebase.telmetia.cache.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A lock that a cached credential opens, one row per lock UUID.
 */
@Entity(tableName = "lock_ids")
data class LockId(
    @PrimaryKey
    val lockId: UUID
)
