/*
 * Dagger module whose unscoped provider builds a new BMXService for every injection that asks for
 * one.
 */
package ai.homebase.iot.di

import ai.homebase.iot.services.BMXService
import dagger.Module
import dagger.Provides

@Module
class IotServiceModule {
    @Provides
    fun getBMXService(): BMXService {
        return BMXService()
    }
}
