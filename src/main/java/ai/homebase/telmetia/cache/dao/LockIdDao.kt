/*
 * Room access to the lock id table, which adds a full wipe to the shared base writes.
 */
package ai.homebase.telmetia.cache.dao

import ai.homebase.telmetia.cache.dao.base.BaseDao
import ai.homebase.telmetia.cache.model.entity.LockId
import androidx.room.Dao
import androidx.room.Query

@Dao
interface LockIdDao : BaseDao<LockId> {
    @Query("DELETE FROM lock_ids")
    suspend fun deleteAll()
}
