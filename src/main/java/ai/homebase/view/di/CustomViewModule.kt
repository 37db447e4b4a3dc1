/*
 * Dagger module built on one Context that provides haptics, preferences and a disposable
 * container; no provider is scoped, so every injection gets a fresh instance.
 */
package ai.homebase.view.di

import ai.homebase.essential.prefs.SimpleUserPreferences
import ai.homebase.view.services.HapticService
import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class CustomViewModule(private val context: Context) {

    @Provides
    fun getHapticService(): HapticService {
        // Calls the provider method directly, so this service holds its own preferences object.
        return HapticService(context, provideUserPreferences())
    }

    @Provides
    fun getDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    fun provideUserPreferences(): SimpleUserPreferences {
        return SimpleUserPreferences(context)
    }

}
