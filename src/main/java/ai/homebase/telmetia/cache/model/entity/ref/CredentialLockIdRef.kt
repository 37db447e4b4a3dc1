package ai.homebase.telmetia.cache.model.entity.ref

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.UUID

/**
 * Links a cached credential (by its Telmetia user id) to a lock it opens.
 */
@Entity(
    tableName = "telmetia_credential_lock_id_ref",
    primaryKeys = ["userId", "lockId"]
)
data class CredentialLockIdRef(
    @ColumnInfo(name = "userId")
    val credentialUserId: UUID,
    @ColumnInfo(index = true)
    val lockId: UUID
) {
    /** The column name of [credentialUserId]. */
    val userId: UUID
        get() = credentialUserId
}
