/*
 * Builds a plain credential value from a stored credential and its related lock rows, returning
 * null when either the credential or its payload is missing.
 */
package ai.homebase.telmetia.cache.model.dto

import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds
import java.util.UUID

data class TelmetiaCredential(
    val userId: UUID,
    val payload: String,
    val lockIds: List<UUID>
) {
    companion object {
        fun fromCredentialWithLockIds(credentialWithLockIds: CredentialWithLockIds?) : TelmetiaCredential? {
            // A null relation or a null credential both return null.
            val credential = credentialWithLockIds?.credential ?: return null
            val payload = credential.payload ?: return null
            val telmetiaUserId = credential.telmetiaUserId
            // Lock ids keep the relation's order, and an empty relation gives an empty list.
            val lockIds = credentialWithLockIds.lockIds.map { it.lockId }

            return TelmetiaCredential(telmetiaUserId, payload, lockIds)
        }
    }
}
