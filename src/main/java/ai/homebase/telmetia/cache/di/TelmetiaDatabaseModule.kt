/*
 * Dagger module that builds the Room database for this cache from the injected Context, under a
 * fixed database file name.
 */
package ai.homebase.telmetia.cache.di

import ai.homebase.telmetia.cache.TelmetiaDatabase
import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides

@Module
class TelmetiaDatabaseModule(private val context: Context) {
    @Provides
    fun getTelmetiaDatabase() : TelmetiaDatabase {
        // With destructive fallback, a schema version lacking a migration drops and recreates the
        // tables, so cached rows are lost.
        return Room
            .databaseBuilder(context, TelmetiaDatabase::class.java, "Homebase-Telmetia-DB")
            .fallbackToDestructiveMigration()
            .build()
    }
}
