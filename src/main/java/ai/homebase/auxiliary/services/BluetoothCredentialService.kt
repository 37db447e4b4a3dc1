/*
 * Configures the Telmetia mobile access SDK and builds Bluetooth credentials for Telmetia users.
 * For each user it fetches mobile access info with a Base64 auth header, stores a credential with
 * no payload, then enrolls the device with the SDK. When enrollment succeeds it stores the
 * credential again, this time with the SDK payload as JSON. Network calls are Rx subscriptions
 * held in compositeDisposable, while the storing work runs in coroutines on ioScope or a new IO
 * scope.
 */
package ai.homebase.auxiliary.services

import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase
import ai.homebase.telmetia.engage.TelmetiaConfiguration
import ai.homebase.telmetia.engage.network.TelmetiaRetrofitService
import ai.homebase.telmetia.engage.network.toJson
import ai.homebase.telmetia.engage.services.DeviceEnrollmentListener
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.TelmetiaUser
import ai.homebase.auxiliary.network.api.TelmetiaUserApi
import ai.homebase.auxiliary.network.response.MobileAccessInfo
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.BaseApplication
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.util.Logger

import android.content.Context
import android.util.Base64

import com.telmetia.accesssdk.models.AlPayload

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BluetoothCredentialService @Inject constructor(
    private val userPreferences: UserPreferences,
    private val appContext: Context,
    private val telmetiaUserApi: TelmetiaUserApi,
    val createTelmetiaCredential: CreateTelmetiaCredentialUseCase,
) {
    private val compositeDisposable = CompositeDisposable()
    fun configureMobileAccessSDK() {
        Logger.error("Startin ble credential config")
        // appContext is cast to BaseApplication, so any other Context throws ClassCastException
        // here.
        TelmetiaConfiguration
            .configureMobileAccessSDK(
                "YOUR_TELMETIA_API_KEY",
                appContext as BaseApplication
            )
    }

    /**
     * Users are handled one after another, with a 20 second pause after each request starts.
     * retrieveInformationFor returns as soon as it subscribes, so the pause does not wait for a
     * response. For three users, requests start at 0, 20 and 40 seconds. An empty list does
     * nothing.
     */
    fun generateTelmetiaMobileCredentials(
        alUsers: List<TelmetiaUser>
    ) {
        Logger.error("Testing")
        ioScope.launch {
            for (alUser in alUsers) {
                retrieveInformationFor(alUser)
                delay(20000)
            }
        }
    }

    /**
     * Only success is handled here; failures fall back to the default behaviour of
     * CallbackWrapper.
     */
    internal fun retrieveInformationFor(alUser: TelmetiaUser) {
        val userHeader = generateUserHeader(alUser)
        compositeDisposable.add(
            telmetiaUserApi.getMobileAccessInformation(
                userHeader, alUser.id
            )
                .observeOn(Schedulers.io())
                .subscribeWith(object : CallbackWrapper<MobileAccessInfo>() {
                    override fun onSuccess(body: MobileAccessInfo) {
                        ioScope.launch {
                            // This first credential has no payload, so its payload field is null.
                            val credential =
                                generateCredentialFromResponse(body, alUser)
                            // Each lock id is parsed with UUID.fromString. A malformed id throws
                            // inside the coroutine, and the enrollment below is then skipped.
                            createTelmetiaCredential(
                                credential,
                                body.lockList.map { UUID.fromString(it) }
                            )
                            generateMobileCredentialPayload(body, alUser)
                        }
                    }
                })
        )
    }

    /**
     * Enrolls with the JWT id, JWT access value and integration id. The outcome arrives only
     * through the listener.
     */
    internal fun generateMobileCredentialPayload(
        mobileInfo: MobileAccessInfo,
        alUser: TelmetiaUser
    ) {
        Logger.info("BLE Credential :: Generating new payload")
        TelmetiaConfiguration
            .enrollMobileAccessDevice(
                mobileInfo.jwtId,
                mobileInfo.jwtAccess,
                mobileInfo.integrationId,
                object : DeviceEnrollmentListener {
                    override fun onSuccess(payload: AlPayload) {
                        Logger.info("BLE Credential :: Payload Cached!")
                        // Uses a new IO scope, not ioScope, so this work is not tied to that
                        // scope's lifetime.
                        CoroutineScope(Dispatchers.IO).launch {
                            // Same fields as the first credential, plus the enrollment payload
                            // serialized to JSON.
                            val mobileCredential = generateCredentialFromResponse(
                                mobileInfo, alUser, payload
                            )
                            val credential = createTelmetiaCredential(
                                mobileCredential,
                                mobileInfo.lockList.map { UUID.fromString(it) }
                            )
                            // Only report whether a credential was stored, never its contents
                            Logger.error("New Credential payload:" + (credential != null))
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // The badge number comes from userPreferences, not from mobileInfo. If it
                        // is null, the template renders it as "null".
                        Logger.leaveBreadcrumb("Telmetia UserID[${alUser.id}]")
                        Logger.leaveBreadcrumb(
                            "Credential Badge #[${userPreferences.bleCredAccessInfo?.badgeNumber}]"
                        )
                        Logger.error(throwable)
                    }

                    override fun resetBleCredential() {
                        // no-op
                    }
                }
            )
    }

    /**
     * Serializes the user id and access token to JSON and Base64-encodes the bytes. NO_WRAP keeps
     * line breaks out of the header value.
     */
    private fun generateUserHeader(alUser: TelmetiaUser): String =
        Base64.encodeToString(
            TelmetiaRetrofitService.UserAuthHeader(alUser.id, alUser.accessToken.accessToken)
                .toJson()
                .toByteArray(),
            Base64.NO_WRAP
        )

    /**
     * alUser.id must be a UUID string, or UUID.fromString throws IllegalArgumentException. When
     * payload is left at its null default, the stored payload is null.
     */
    internal fun generateCredentialFromResponse(
        info: MobileAccessInfo,
        alUser: TelmetiaUser,
        payload: AlPayload? = null,
    ) =
        TelmetiaMobileCredential(
            UUID.fromString(alUser.id),
            info.jwtId,
            info.jwtAccess,
            info.integrationId,
            info.badgeNumber,
            payload?.toJson()
        )
}
