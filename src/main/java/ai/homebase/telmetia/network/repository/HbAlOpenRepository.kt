/*
 * Defines three suspend lock-service calls, each returning its result inside a ResultWrapper; the
 * companion's newInstance builds the standard implementation from a RestClientConfig.
 */
package ai.homebase.telmetia.network.repository

import ai.homebase.telmetia.common.RestClientConfig
import ai.homebase.telmetia.network.ResultWrapper
import ai.homebase.telmetia.network.model.entity.AppTokenResponse
import ai.homebase.telmetia.network.model.entity.FirmwareVersionResponse
import ai.homebase.telmetia.network.model.entity.LockType

interface HbAlOpenRepository {

    companion object {
        fun newInstance(restClientConfig: RestClientConfig): HbAlOpenRepository {
            return HbAlOpenRepositoryImpl(restClientConfig)
        }
    }

    suspend fun getLockTypes(): ResultWrapper<List<LockType>>

    suspend fun getLockFirmwareVersions(lockId: String): ResultWrapper<FirmwareVersionResponse>

    /**
     * Both the lock id and the duid are passed through to the request for an app token.
     */
    suspend fun getAppToken(lockId :String, duid: String): ResultWrapper<AppTokenResponse>
}
