/*
 * Dagger module around one Context: it provides the application context, or the given context when
 * that is null, its Resources, and a new SimpleUserPreferences on every request.
 */
package ai.homebase.essential.di

import ai.homebase.essential.prefs.SimpleUserPreferences
import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides

/**
 * Provides the application context and what comes straight from it.
 */
@Module
class AppModule(private val context: Context) {

    @Provides
    fun getContext(): Context = context.applicationContext ?: context

    @Provides
    fun getResources(): Resources = context.resources

    @Provides
    fun getSimpleUserPreferences(): SimpleUserPreferences = SimpleUserPreferences(getContext())
}
