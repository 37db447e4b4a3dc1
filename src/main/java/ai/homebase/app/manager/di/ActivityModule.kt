/*
 * Builds a new UserPreferences from the module's Context for every injection, since the provider
 * has no scope.
 */
package ai.homebase.app.manager.di

import ai.homebase.auxiliary.UserPreferences

import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val context: Context) {
    @Provides
    fun getUserPreferences(): UserPreferences {
        return UserPreferences(context)
    }
}
