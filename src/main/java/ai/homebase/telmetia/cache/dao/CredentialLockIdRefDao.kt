/*
 * Room access to the credential-to-lock link table: lookups by user or by lock, and a full wipe.
 */
package ai.homebase.telmetia.cache.dao

import ai.homebase.telmetia.cache.dao.base.BaseDao
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import androidx.room.Dao
import androidx.room.Query
import java.util.UUID

@Dao
interface CredentialLockIdRefDao : BaseDao<CredentialLockIdRef> {
    @Query("DELETE FROM telmetia_credential_lock_id_ref")
    suspend fun deleteAll()

    /**
     * Unlike deleteAll, these queries are blocking, so they must run off the main thread.
     */
    @Query("SELECT * FROM telmetia_credential_lock_id_ref WHERE userId=?")
    fun getAllByUserId(userId: UUID): List<CredentialLockIdRef>

    @Query("SELECT * FROM telmetia_credential_lock_id_ref WHERE lockId=?")
    fun getAllByDeviceId(lockId: UUID): List<CredentialLockIdRef>
}
