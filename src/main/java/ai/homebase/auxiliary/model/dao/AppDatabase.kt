/*
 * Declares the Room database holding the Device table at schema version 1, exposing its DeviceDao.
 */
package ai.homebase.auxiliary.model.dao

import ai.homebase.auxiliary.model.Device

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Device::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao
}
