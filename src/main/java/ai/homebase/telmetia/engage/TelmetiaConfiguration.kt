/*
 * Holds process-wide setup for the integration. setConfig stores the API URL, user id and token in
 * a TelmetiaPreferences built from the context. getInformation returns that store and throws
 * HbTelmetiaException until setConfig has run. The other two methods hand a subscription key and
 * application to the access SDK, and forward the JWT values and integration id to
 * BleCredentialService for enrollment.
 */
package ai.homebase.telmetia.engage

import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.engage.services.BleCredentialService
import ai.homebase.telmetia.engage.services.DeviceEnrollmentListener
import ai.homebase.telmetia.engage.tools.TelmetiaPreferences
import android.app.Application
import android.content.Context
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.models.AlConfig
import java.util.UUID

object TelmetiaConfiguration {

    /**
     * This is null until setConfig runs, and each setConfig call replaces it with a new instance.
     */
    private var telmetiaPreferences: TelmetiaPreferences? = null

    fun getInformation(): TelmetiaPreferences =
        telmetiaPreferences
            ?: throw HbTelmetiaException("Telmetia SDK :: TelmetiaConfiguration.setConfig() must be called")

    fun setConfig(
        context: Context,
        apiUrl: String,
        telmetiaUserId: String,
        telmetiaUserToken: String,
    ) {
        // This must be assigned before the setters below, because getInformation throws while the
        // field is null.
        telmetiaPreferences = TelmetiaPreferences(context)
        getInformation().apiUrl = apiUrl
        getInformation().userId = telmetiaUserId
        getInformation().userToken = telmetiaUserToken
    }

    fun configureMobileAccessSDK(
        subscriptionKey: String,
        application: Application,
    ) {
        // UUID.fromString throws IllegalArgumentException for a key that is not a UUID, and the
        // SDK configuration is then never set.
        val config: AlConfig =
            AlConfig()
                .setSubscriptionKey(UUID.fromString(subscriptionKey))
                .setApplication(application)

        AlSdkConfiguration.setConfig(config)
    }

    fun enrollMobileAccessDevice(
        jwtId: String,
        jwtAccess: String,
        integrationId: String,
        enrollmentListener: DeviceEnrollmentListener,
    ) {
        BleCredentialService.startDeviceEnrollment(
            enrollmentListener,
            jwtId,
            jwtAccess,
            integrationId,
        )
    }
}
