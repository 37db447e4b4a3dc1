/*
 * Looks up stored credentials for one user or many users by UUID, and accepts string ids by
 * parsing them with UUID.fromString. Each DAO row is turned into a TelmetiaCredential by
 * fromCredentialWithLockIds. A failure in the query or the conversion is reported to Bugsnag. A
 * single lookup then yields null, and a batch lookup yields an empty list.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

class GetTelmetiaCredentialUseCase @Inject constructor(
    telmetiaDatabase: TelmetiaDatabase
) {

    private val credentialDao = telmetiaDatabase.credentialDao()

    suspend operator fun invoke(userId: UUID): TelmetiaCredential? = getCredential(userId)

    /**
     * UUID.fromString runs before getCredential's try, so a malformed string throws
     * IllegalArgumentException to the caller instead of returning null.
     */
    suspend operator fun invoke(userId: String): TelmetiaCredential? =
        getCredential(userId = UUID.fromString(userId))

    suspend operator fun invoke(userIds: Set<UUID>): List<TelmetiaCredential> =
        getCredentials(userIds.toList())

    suspend operator fun invoke(userIds: List<String>): List<TelmetiaCredential> =
        getCredentials(userIds = userIds.map { UUID.fromString(it) })

    /**
     * The inner catch reports conversion failures separately from failures of the DAO query
     * itself.
     */
    private suspend fun getCredential(userId: UUID): TelmetiaCredential? = try {
        credentialDao.getCredentialByUserId(userId).let {
            try {
                TelmetiaCredential.fromCredentialWithLockIds(it)
            } catch (exception: Exception) {
                Bugsnag.notify(exception)
                null
            }
        }
    } catch (exception: Exception) {
        Bugsnag.notify(exception)
        null
    }

    private suspend fun getCredentials(userIds: List<UUID>): List<TelmetiaCredential> = try {
        // One failing conversion aborts the whole batch into the outer catch, and null results are
        // dropped.
        credentialDao.getCredentialByUserIds(userIds).mapNotNull {
            TelmetiaCredential.fromCredentialWithLockIds(it)
        }
    } catch (exception: Exception) {
        Bugsnag.notify(exception)
        emptyList()
    }

}
