package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

/**
 * The cached credential row of a user with its locks, as stored; null when none is cached or the
 * id is not a UUID.
 */
class GetTelmetiaCredentialDataUseCase @Inject constructor(
    telmetiaDatabase: TelmetiaDatabase
) {
    private val credentialDao = telmetiaDatabase.credentialDao()

    suspend operator fun invoke(userId: String): CredentialWithLockIds? = try {
        credentialDao.getCredentialByUserId(UUID.fromString(userId))
    } catch (e: Exception) {
        Bugsnag.notify(e)
        null
    }
}
