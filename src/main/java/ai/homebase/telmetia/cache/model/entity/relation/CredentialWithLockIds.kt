package ai.homebase.telmetia.cache.model.entity.relation

import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.LockId
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills lockIds through the CredentialLockIdRef junction, joining this credential's
 * credentialUserId to LockId rows by lockId.
 */
data class CredentialWithLockIds(
    @Embedded
    val credential: TelmetiaMobileCredential,

    @Relation(
        parentColumn = "credentialUserId",
        entityColumn = "lockId",
        associateBy = Junction(CredentialLockIdRef::class)
    )
    val lockIds: List<LockId>
)
