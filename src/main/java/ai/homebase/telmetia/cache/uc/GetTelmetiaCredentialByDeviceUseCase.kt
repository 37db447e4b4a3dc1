package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

/**
 * The cached credential that opens a lock: the first user linked to the lock whose credential
 * has a payload; null when none does or the id is not a UUID.
 */
class GetTelmetiaCredentialByDeviceUseCase @Inject constructor(
    telmetiaDatabase: TelmetiaDatabase
) {
    private val credentialDao = telmetiaDatabase.credentialDao()
    private val credentialLockIdRefDao = telmetiaDatabase.credentialLockIdRefDao()

    suspend operator fun invoke(deviceId: String): TelmetiaCredential? = try {
        val userIds = credentialLockIdRefDao.getAllByDeviceId(UUID.fromString(deviceId))
            .map { it.userId }
            .distinct()
        if (userIds.isEmpty()) {
            null
        } else {
            credentialDao.getCredentialByUserIds(userIds)
                .firstNotNullOfOrNull { TelmetiaCredential.fromCredentialWithLockIds(it) }
        }
    } catch (e: Exception) {
        Bugsnag.notify(e)
        null
    }
}
