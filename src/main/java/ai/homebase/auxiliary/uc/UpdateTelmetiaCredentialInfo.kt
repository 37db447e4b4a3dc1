package ai.homebase.auxiliary.uc

import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase
import ai.homebase.telmetia.engage.network.TelmetiaRetrofitService
import ai.homebase.telmetia.engage.network.toJson
import ai.homebase.auxiliary.model.TelmetiaUser
import ai.homebase.auxiliary.network.api.TelmetiaUserApi
import ai.homebase.auxiliary.network.response.MobileAccessInfo
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.util.Logger

import android.util.Base64

import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Re-reads a Telmetia user's mobile access information and stores the lock ids it grants in the
 * credential cache, so a lock added or removed on the server is seen without a new enrollment.
 * The cached credential keeps its payload unless the server gives a new badge or it has expired.
 */
class UpdateTelmetiaCredentialInfo @Inject internal constructor(
    private val createTelmetiaCredential: CreateTelmetiaCredentialUseCase,
    private val telmetiaUserApi: TelmetiaUserApi
) {

    fun updateLockList(alUser: TelmetiaUser) {
        val userHeader = Base64.encodeToString(
            TelmetiaRetrofitService.UserAuthHeader(alUser.id, alUser.accessToken.accessToken)
                .toJson()
                .toByteArray(),
            Base64.NO_WRAP
        )
        // Fire and forget: the callers leave the screen right after asking.
        telmetiaUserApi.getMobileAccessInformation(userHeader, alUser.id)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val info: MobileAccessInfo = response.body() ?: run {
                    Logger.error("Lock list update failed: HTTP ${response.code()}")
                    return@subscribe
                }
                ioScope.launch {
                    createTelmetiaCredential(
                        TelmetiaMobileCredential(
                            UUID.fromString(alUser.id),
                            info.jwtId,
                            info.jwtAccess,
                            info.integrationId,
                            info.badgeNumber,
                            null
                        ),
                        info.lockList.map { UUID.fromString(it) }
                    )
                }
            }, { error ->
                Logger.error(error)
            })
    }
}
