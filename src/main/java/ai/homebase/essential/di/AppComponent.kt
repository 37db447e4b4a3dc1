package ai.homebase.essential.di

import dagger.Component
import javax.inject.Singleton

/**
 * Application-wide component. Feature components depend on it for the one [ApplicationManager].
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun getAppManager(): ApplicationManager
}
