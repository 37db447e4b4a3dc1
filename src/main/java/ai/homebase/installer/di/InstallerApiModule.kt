/*
 * Supplies InstallerAPI to Dagger by having the Retrofit bound under the name "Base" implement the
 * interface.
 */
package ai.homebase.installer.di

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.installer.network.InstallerAPI

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

import retrofit2.Retrofit

/**
 * Module for Dagger that provides instances of API classes from Retrofit
 */
@Module(includes = [NetworkModule::class])
interface InstallerApiModule {

    companion object {

        @Reusable
        @Provides
        fun provideInstallerAPI(@Named("Base") retrofit: Retrofit): InstallerAPI {
            return retrofit.create(InstallerAPI::class.java)
        }
    }
}
