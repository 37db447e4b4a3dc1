/*
 * Declares the Room database for cached mobile credentials, their lock ids and the
 * credential-to-lock join rows, at schema version 1. Callers reach each table only through the
 * three DAO accessors.
 */
package ai.homebase.telmetia.cache

import ai.homebase.telmetia.cache.dao.CredentialDao
import ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
import ai.homebase.telmetia.cache.dao.LockIdDao
import ai.homebase.telmetia.cache.dao.converter.DateConverter
import ai.homebase.telmetia.cache.dao.converter.UuidConverter
import ai.homebase.telmetia.cache.model.entity.LockId
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The cache of Telmetia mobile credentials and the locks each one opens.
 */
@Database(
    entities = [TelmetiaMobileCredential::class, LockId::class, CredentialLockIdRef::class],
    version = 1,
    exportSchema = false
)
/**
 * Converters listed here apply to every DAO and entity of this database, which is how UUID and
 * Date fields reach their TEXT and INTEGER columns.
 */
@TypeConverters(DateConverter::class, UuidConverter::class)
abstract class TelmetiaDatabase : RoomDatabase() {
    abstract fun credentialDao(): CredentialDao
    abstract fun lockIdDao(): LockIdDao
    abstract fun credentialLockIdRefDao(): CredentialLockIdRefDao
}
