/*
 * Supplies Retrofit service proxies to Dagger, each made by calling create on a Retrofit instance
 * chosen by a qualifier. The @Named qualifier on the Retrofit parameter picks which client builds
 * the proxy. A @Named qualifier on the provider itself keeps bindings of the same interface apart,
 * as with the three LoginService bindings. NetworkModule is included so these Retrofit instances
 * are available wherever this module is installed.
 */
package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.network.api.AdminService
import ai.homebase.auxiliary.network.api.TelmetiaUserApi
import ai.homebase.auxiliary.network.api.BuildingAPI
import ai.homebase.auxiliary.network.api.CommunityService
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.api.FundingSourceAPI
import ai.homebase.auxiliary.network.api.InternetService
import ai.homebase.auxiliary.network.api.LeaseApi
import ai.homebase.auxiliary.network.api.LoginService
import ai.homebase.auxiliary.network.api.NotificationAPI
import ai.homebase.auxiliary.network.api.PaymentAPI
import ai.homebase.auxiliary.network.api.PeopleAPI
import ai.homebase.auxiliary.network.api.PostLoginService
import ai.homebase.auxiliary.network.api.PreLoginApi
import ai.homebase.auxiliary.network.api.TenantService
import ai.homebase.auxiliary.network.api.UserRefreshApi
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.api.WalmartAPI
import ai.homebase.essential.network.ApplicationApi

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

import kotlin.ReplaceWith

import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
interface ApiModule {

    /**
     * The providers sit in the companion object, so Dagger calls them as static functions and
     * never needs an instance of the interface module.
     */
    companion object {

        @Reusable
        @Provides
        fun provideApplicationApi(@Named("Login") retrofit: Retrofit) = retrofit.create(ApplicationApi::class.java)

        @Reusable
        @Provides
        fun providePreLoginApi(@Named("Login") retrofit: Retrofit) = retrofit.create(PreLoginApi::class.java)

        /**
         * From here on, services are built on the Base Retrofit. The exceptions are the Login and
         * AuthRefresh LoginService bindings and TelmetiaUserApi.
         */
        @Reusable
        @Provides
        fun providePostLoginApi(@Named("Base") retrofit: Retrofit) = retrofit.create(PostLoginService::class.java)

        @Reusable
        @Provides
        fun provideUserRefreshApi(@Named("Base") retrofit: Retrofit) = retrofit.create(UserRefreshApi::class.java)

        @Reusable
        @Provides
        @Named("Login")
        @Deprecated(
                "Deprecated",
                ReplaceWith("retrofit.create(PreLoginApi::class.java)", "ai.homebase.auxiliary.network.api.LoginService")
        )
        fun provideLoginApi(@Named("Login") retrofit: Retrofit) = retrofit.create(LoginService::class.java)

        @Reusable
        @Provides
        @Named("Base")
        @Deprecated(
                "Deprecated",
                ReplaceWith("retrofit.create(PostLoginApi::class.java)", "ai.homebase.auxiliary.network.api.LoginService")
        )
        /**
         * This provider builds the same interface on the Base Retrofit. An injection site must
         * carry the matching qualifier, or Dagger cannot tell which LoginService binding it wants.
         */
        fun provideBaseLoginApi(@Named("Base") retrofit: Retrofit) = retrofit.create(LoginService::class.java)

        @Reusable
        @Provides
        @Named("AuthRefresh")
        fun provideAuthRetryLoginApi(@Named("AuthRefresh") retrofit: Retrofit) =
                retrofit.create(LoginService::class.java)

        @Reusable
        @Provides
        fun provideDeviceApi(@Named("Base") retrofit: Retrofit) = retrofit.create(DeviceService::class.java)

        @Reusable
        @Provides
        @Named("NoRetry")
        fun provideDeviceApiNoRetry(@Named("Base") retrofit: Retrofit) = retrofit.create(DeviceService::class.java)

        @Reusable
        @Provides
        fun provideNotificationApi(@Named("Base") retrofit: Retrofit) = retrofit.create(NotificationAPI::class.java)

        @Reusable
        @Provides
        fun provideWalmartApi(@Named("Base") retrofit: Retrofit) = retrofit.create(WalmartAPI::class.java)

        @Reusable
        @Provides
        fun provideUserApi(@Named("Base") retrofit: Retrofit) = retrofit.create(UserService::class.java)

        @Reusable
        @Provides
        fun provideResidentApi(@Named("Base") retrofit: Retrofit) = retrofit.create(TenantService::class.java)

        @Reusable
        @Provides
        fun providePeopleApi(@Named("Base") retrofit: Retrofit) = retrofit.create(PeopleAPI::class.java)

        @Reusable
        @Provides
        fun providePaymentApi(@Named("Base") retrofit: Retrofit) = retrofit.create(PaymentAPI::class.java)

        @Reusable
        @Provides
        fun provideLeaseApi(@Named("Base") retrofit: Retrofit) = retrofit.create(LeaseApi::class.java)

        @Reusable
        @Provides
        fun provideInternetApi(@Named("Base") retrofit: Retrofit) = retrofit.create(InternetService::class.java)

        @Reusable
        @Provides
        fun provideFundingsourceApi(@Named("Base") retrofit: Retrofit) = retrofit.create(FundingSourceAPI::class.java)

        @Reusable
        @Provides
        fun provideCommunityApi(@Named("Base") retrofit: Retrofit) = retrofit.create(CommunityService::class.java)

        @Reusable
        @Provides
        fun provideBuildingApi(@Named("Base") retrofit: Retrofit) = retrofit.create(BuildingAPI::class.java)

        @Reusable
        @Provides
        fun provideAdminApi(@Named("Base") retrofit: Retrofit) = retrofit.create(AdminService::class.java)

        @Reusable
        @Provides
        fun provideTelmetiaUserApi(@Named("Custom") retrofit: Retrofit) = retrofit.create(TelmetiaUserApi::class.java)
    }
}
