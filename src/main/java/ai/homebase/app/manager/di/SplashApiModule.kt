/*
 * Creates an ApplicationApi from the Retrofit instance bound under the name Login. @Reusable lets
 * Dagger cache the created proxy without tying it to a scope.
 */
package ai.homebase.app.manager.di

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.essential.network.ApplicationApi

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class SplashApiModule {
    @Provides
    @Reusable
    fun provideApplicationApi(@Named("Login") retrofit: Retrofit): ApplicationApi {
        return retrofit.create(ApplicationApi::class.java)
    }
}
