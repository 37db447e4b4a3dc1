/*
 * Room data access for the Device table: reads, inserts, updates and deletes, plus a transactional
 * upsert that replaces stored devices with a given list.
 */
package ai.homebase.auxiliary.model.dao

import ai.homebase.auxiliary.model.Device
import ai.homebase.essential.util.Logger

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface DeviceDao {

    @Query("SELECT * FROM Device")
    fun getAll(): List<Device>

    @Query("SELECT * FROM Device WHERE id IN (:deviceIds)")
    fun loadAllByIds(deviceIds: List<String>): List<Device>

    @Insert
    fun insert(vararg device: Device)

    @Insert
    fun insert(entities: List<Device>)

    @Update
    fun update(entities: List<Device>)

    @Delete
    fun delete(device: Device)

    @Query("DELETE FROM Device")
    fun deleteAll()

    @Query("DELETE FROM Device WHERE building_id = :buildingId")
    fun deleteAllByBuildingId(buildingId: Int)

    @Transaction
    fun upsert(entities: List<Device>) {
        try {
            // Stored rows with no equal Device in entities are deleted one by one, then the whole
            // list is inserted; @Transaction rolls every step back if any of them throws.
            getAll().subtract(entities)
                .forEach { delete(it) }

            insert(entities)
        } catch (e: Exception) {
            // Any exception is logged and rethrown, so callers can tell that the sync failed.
            Logger.error(e)
            throw e
        }
    }
}
