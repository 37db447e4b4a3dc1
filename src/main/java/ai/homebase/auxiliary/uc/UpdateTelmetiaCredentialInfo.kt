package ai.homebase.auxiliary.uc

import ai.homebase.auxiliary.model.TelmetiaUser
import ai.homebase.auxiliary.network.api.TelmetiaUserApi
import ai.homebase.auxiliary.network.response.MobileAccessInfo
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.ext.ioScope
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase
import ai.homebase.telmetia.engage.network.TelmetiaRetrofitService
import ai.homebase.telmetia.engage.network.toJson

import android.util.Base64

import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Refreshes the lock list cached with a Telmetia user's mobile credential: asks the backend for the
 * user's mobile access information and hands it to the cache. The cached payload is kept (the
 * credential is only replaced when the cache decides it must be), so this does not re-enroll.
 */
class UpdateTelmetiaCredentialInfo @Inject constructor(
    private val createTelmetiaCredential: CreateTelmetiaCredentialUseCase,
    private val telmetiaUserApi: TelmetiaUserApi,
) {

    /**
     * Starts the request and returns; the cache is updated in the background.
     */
    fun updateLockList(alUser: TelmetiaUser) {
        telmetiaUserApi.getMobileAccessInformation(generateUserHeader(alUser), alUser.id)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : CallbackWrapper<MobileAccessInfo>() {
                override fun onSuccess(body: MobileAccessInfo) {
                    ioScope.launch {
                        createTelmetiaCredential(
                            TelmetiaMobileCredential(
                                UUID.fromString(alUser.id),
                                body.jwtId,
                                body.jwtAccess,
                                body.integrationId,
                                body.badgeNumber,
                                null
                            ),
                            body.lockList.map { UUID.fromString(it) }
                        )
                    }
                }
            })
    }

    /**
     * Base64 of the JSON user id and access token, on one line as an HTTP header value needs.
     */
    private fun generateUserHeader(alUser: TelmetiaUser): String =
        Base64.encodeToString(
            TelmetiaRetrofitService.UserAuthHeader(alUser.id, alUser.accessToken.accessToken)
                .toJson()
                .toByteArray(),
            Base64.NO_WRAP
        )
}
