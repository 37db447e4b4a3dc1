/*
 * Builds the Gson instance bound under @Named("Full"). It registers custom deserializers for
 * EmptyResponse, Device and User and a BooleanAsIntTypeAdapter for Boolean. It also sets one date
 * pattern and lenient parsing.
 */
package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.network.adapters.DeviceDeserializer
import ai.homebase.auxiliary.network.adapters.EmptyDeserializer
import ai.homebase.auxiliary.network.adapters.UserDeserializer
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.essential.model.User
import ai.homebase.essential.network.BooleanAsIntTypeAdapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

@Module
interface GsonModule {

    companion object {

        @Reusable
        @Provides
        @Named("Full")
        fun provideGson(): Gson = GsonBuilder()
                .registerTypeAdapter(EmptyResponse::class.java, EmptyDeserializer())
                .registerTypeAdapter(Device::class.java, DeviceDeserializer())
                .registerTypeAdapter(User::class.java, UserDeserializer())
                .registerTypeAdapter(Boolean::class.java, BooleanAsIntTypeAdapter())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setLenient()
                .create()
    }
}
