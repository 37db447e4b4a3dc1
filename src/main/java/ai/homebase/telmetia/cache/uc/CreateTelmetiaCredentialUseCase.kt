/*
 * Caches a newly acquired mobile credential with its lock list, then returns what the database
 * holds afterwards. invoke reads the cached credential and its lock IDs by user ID. It upserts the
 * credential only when doesRequireUpdate says so, then diffs the lock IDs against the cache to add
 * or remove junction rows. It queries again so the result is built from the state after those
 * writes. Any exception is reported to Bugsnag and gives null.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.dao.base.upsert
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.LockId
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import com.bugsnag.android.Bugsnag
import java.util.Date
import java.util.UUID
import javax.inject.Inject

open class CreateTelmetiaCredentialUseCase @Inject constructor(
    telmetiaDatabase: TelmetiaDatabase
) {
    private val credentialDao = telmetiaDatabase.credentialDao()
    private val lockIdDao = telmetiaDatabase.lockIdDao()
    private val credentialLockIdRefDao = telmetiaDatabase.credentialLockIdRefDao()

    suspend operator fun invoke(
        acquiredCredential: TelmetiaMobileCredential,
        lockIdsForCredential: List<UUID>
    ): TelmetiaCredential? {
        return try {
            val cachedCredentialWithLockIds = credentialDao.getCredentialByUserId(
                userId = acquiredCredential.telmetiaUserId
            )

            // An unexpired cached credential that has a payload and the same badge number is not
            // rewritten, even if other fields of the acquired credential differ.
            if (doesRequireUpdate(
                    newCred = acquiredCredential,
                    cachedCred = cachedCredentialWithLockIds?.credential
                )
            ) {
                credentialDao.upsert(acquiredCredential)
            }

            // Null here means no credential was cached. That is not the same as an empty list:
            // null makes updateCredentialLockList insert every incoming ID without diffing.
            val cachedLockIds = cachedCredentialWithLockIds
                ?.lockIds
                ?.map { it.lockId }

            updateCredentialLockList(
                userId = acquiredCredential.telmetiaUserId,
                newCredLockIds = lockIdsForCredential,
                cachedLockIds = cachedLockIds
            )

            // Read the most recently written value
            val currentCredentialWithLockIds = credentialDao.getCredentialByUserId(
                userId = acquiredCredential.telmetiaUserId
            )

            TelmetiaCredential.fromCredentialWithLockIds(
                credentialWithLockIds = currentCredentialWithLockIds
            )
        } catch (e: Exception) {
            Bugsnag.notify(e)
            null
        }
    }

    /**
     * Determines whether or not the new credential requires updating in the cache or not.
     *
     * We only return true at three points:
     *  1. The cached credential itself (or its payload) is null
     *  2. The badge number differs from the cached one
     *  3. The cached credential has expired
     */
    private fun doesRequireUpdate(
        newCred: TelmetiaMobileCredential,
        cachedCred: TelmetiaMobileCredential?
    ): Boolean {
        return if (cachedCred == null || cachedCred.payload == null) {
            true
        } else {
            // Expiration not after now means it has expired, so an expiration equal to the current
            // instant also forces an update.
            newCred.badgeNumber != cachedCred.badgeNumber || !cachedCred.expiration.after(Date())
        }
    }

    private suspend fun updateCredentialLockList(
        userId: UUID,
        newCredLockIds: List<UUID>,
        cachedLockIds: List<UUID>?
    ) {
        // append all the lock IDs from the credential response
        if (cachedLockIds == null) {
            // With nothing cached, every incoming ID gets a LockId row and a junction row. The
            // LockId rows are upserted before the junction rows that name them.
            val telmetiaLockIds = newCredLockIds.map {
                LockId(lockId = it)
            }
            val relations = telmetiaLockIds.map { lockId ->
                CredentialLockIdRef(
                    credentialUserId = userId,
                    lockId = lockId.lockId
                )
            }
            lockIdDao.upsert(telmetiaLockIds)
            credentialLockIdRefDao.upsert(relations)
            return
        }

        // minus drops every element found in the other list. For new [A, B] and cached [B, C],
        // this gives add [A] and remove [C], and B is left untouched.
        val lockIdsToAdd = newCredLockIds
            .minus(cachedLockIds)
            .map { LockId(lockId = it) }
        val lockIdsToRemove = cachedLockIds
            .minus(newCredLockIds)
            .map { LockId(lockId = it) }

        if (lockIdsToAdd.isNotEmpty()) {
            val relationsToAdd = lockIdsToAdd.map { lockId ->
                CredentialLockIdRef(
                    credentialUserId = userId,
                    lockId = lockId.lockId
                )
            }
            lockIdDao.upsert(lockIdsToAdd)
            credentialLockIdRefDao.upsert(relationsToAdd)
        }

        // When nothing was removed, the method returns here and skips the delete call.
        if (lockIdsToRemove.isEmpty()) return

        val relationsToRemove = lockIdsToRemove
            .map { lockId ->
                CredentialLockIdRef(
                    credentialUserId = userId,
                    lockId = lockId.lockId
                )
            }
        // Only the junction rows linking this user to the removed IDs are deleted, and the LockId
        // rows themselves stay in their table.
        credentialLockIdRefDao.delete(relationsToRemove)
    }
}
