package ai.homebase.telmetia.cache.model.entity.relation

import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.LockId
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills lockIds through the CredentialLockIdRef junction, joining this credential's
 * telmetiaUserId to the junction's userId, and the junction to LockId rows by lockId.
 */
data class CredentialWithLockIds(
    @Embedded
    val credential: TelmetiaMobileCredential,

    @Relation(
        parentColumn = "telmetiaUserId",
        entityColumn = "lockId",
        associateBy = Junction(CredentialLockIdRef::class, parentColumn = "userId")
    )
    val lockIds: List<LockId>
)
