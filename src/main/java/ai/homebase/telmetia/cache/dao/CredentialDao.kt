/*
 * Declares the credential queries beyond the inherited insert, update and delete: lookup by one or
 * several user ids, each returned with its lock ids, and delete by user id.
 */
package ai.homebase.telmetia.cache.dao

import ai.homebase.telmetia.cache.dao.base.BaseDao
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import java.util.UUID

@Dao
interface CredentialDao : BaseDao<TelmetiaMobileCredential> {
    /**
     * Transaction keeps the credential read and the follow-up lock read from seeing different
     * data.
     */
    @Transaction
    @Query("SELECT * FROM TelmetiaMobileCredential WHERE telmetiaUserId = ?")
    suspend fun getCredentialByUserId(userId: UUID): CredentialWithLockIds?

    @Transaction
    @Query("SELECT * FROM TelmetiaMobileCredential WHERE telmetiaUserId IN (:userIds)")
    suspend fun getCredentialByUserIds(userIds: List<UUID>): List<CredentialWithLockIds>

    @Query("DELETE FROM TelmetiaMobileCredential WHERE telmetiaUserId = ?")
    suspend fun deleteByUserId(userId: UUID)
}
