package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

/**
 * Removes a user's cached credential and its links to locks. LockId rows stay, since other
 * credentials may still refer to them.
 */
class DeleteTelmetiaCredentialUseCase @Inject constructor(
    telmetiaDatabase: TelmetiaDatabase
) {
    private val credentialDao = telmetiaDatabase.credentialDao()
    private val credentialLockIdRefDao = telmetiaDatabase.credentialLockIdRefDao()

    suspend operator fun invoke(userId: UUID) {
        try {
            val relations = credentialLockIdRefDao.getAllByUserId(userId)
            if (relations.isNotEmpty()) {
                credentialLockIdRefDao.delete(relations)
            }
            credentialDao.deleteByUserId(userId)
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }
}
