/*
 * Implements the lock repository over a Retrofit-built HbAlOpenApi created from the given
 * RestClientConfig. Each method forwards its arguments to the matching API call inside safeApiCall
 * on Dispatchers.IO and returns the resulting ResultWrapper.
 */
package ai.homebase.telmetia.network.repository

import ai.homebase.telmetia.common.RestClientConfig
import ai.homebase.telmetia.network.HbAlRetrofit
import ai.homebase.telmetia.network.ResultWrapper
import ai.homebase.telmetia.network.safeApiCall
import ai.homebase.telmetia.network.api.HbAlOpenApi
import ai.homebase.telmetia.network.model.entity.AppTokenResponse
import ai.homebase.telmetia.network.model.entity.FirmwareVersionResponse
import ai.homebase.telmetia.network.model.entity.LockType

import kotlinx.coroutines.Dispatchers

class HbAlOpenRepositoryImpl(private val restClientConfig: RestClientConfig) :
    HbAlOpenRepository {

    /**
     * Lazy, so the Retrofit service is created on the first call and then reused for the life of
     * this instance.
     */
    private val service: HbAlOpenApi by lazy {
        HbAlRetrofit.getRetrofit(restClientConfig).create(HbAlOpenApi::class.java)
    }

    override suspend fun getLockTypes(): ResultWrapper<List<LockType>> {
        // Passing Dispatchers.IO to safeApiCall runs the network call on the IO dispatcher rather
        // than the caller's.
        return safeApiCall(
            dispatcher = Dispatchers.IO
        ) {
            service.getLockTypes()
        }
    }

    override suspend fun getLockFirmwareVersions(lockId: String): ResultWrapper<FirmwareVersionResponse> {
        return safeApiCall(
            dispatcher = Dispatchers.IO
        ) {
            service.getLockFirmwareVersions(lockId)
        }
    }

    override suspend fun getAppToken(lockId :String, duid: String): ResultWrapper<AppTokenResponse> {
        return safeApiCall(
            dispatcher = Dispatchers.IO
        ) {
            service.getAppToken(lockId, duid)
        }
    }
}
