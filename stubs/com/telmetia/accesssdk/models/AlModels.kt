// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): its request and response models.
package com.telmetia.accesssdk.models

import android.app.Application
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.enums.AlPayloadType
import java.util.UUID

/** SDK settings: the subscription key of the integrator and the application. */
class AlConfig {
    var subscriptionKey: UUID? = null
        private set
    var application: Application? = null
        private set

    fun setSubscriptionKey(key: UUID): AlConfig = apply { subscriptionKey = key }
    fun setApplication(application: Application): AlConfig = apply { this.application = application }
}

/** A credential payload that opens a lock. Kept as JSON by its users. */
data class AlPayload(
    val id: String? = null,
    val rightId: String? = null,
    val payloadType: AlPayloadType? = null,
    val data: String? = null,
)

/** An access right of the enrolled user. */
data class AlRight(val id: String? = null)

/** What an access device reports. */
data class AlAccessDeviceInfo(val name: String?, val serialNumber: String?)

class AlAccessRequest {
    var payload: AlPayload? = null
        private set

    fun setPayload(payload: AlPayload): AlAccessRequest = apply { this.payload = payload }
}

data class AlAccessResponse(val state: AlPayloadState, val payload: AlPayload? = null)

class AlEnrollDeviceRequest {
    var idToken: String? = null
        private set
    var integrationId: UUID? = null
        private set

    fun setIdToken(idToken: String): AlEnrollDeviceRequest = apply { this.idToken = idToken }
    fun setIntegrationId(integrationId: UUID): AlEnrollDeviceRequest = apply { this.integrationId = integrationId }
}

data class AlEnrollDeviceResponse(val deviceId: String? = null)

class AlPullRightsRequest {
    var ignoreCache: Boolean = false
        private set

    fun setIgnoreCache(ignoreCache: Boolean): AlPullRightsRequest = apply { this.ignoreCache = ignoreCache }
}

data class AlPullRightsResponse(val rights: List<AlRight> = emptyList())

class AlPayloadsRequest {
    var payloadType: AlPayloadType? = null
        private set

    fun setPayloadType(payloadType: AlPayloadType): AlPayloadsRequest = apply { this.payloadType = payloadType }
}

class AlPullPayloadsRequest {
    var accessToken: String? = null
        private set
    var rightId: String? = null
        private set
    var ignoreCache: Boolean = false
        private set
    val payloadRequests: MutableList<AlPayloadsRequest> = mutableListOf()

    fun setAccessToken(accessToken: String): AlPullPayloadsRequest = apply { this.accessToken = accessToken }
    fun setRightId(rightId: String?): AlPullPayloadsRequest = apply { this.rightId = rightId }
    fun setIgnoreCache(ignoreCache: Boolean): AlPullPayloadsRequest = apply { this.ignoreCache = ignoreCache }
    fun addPayloadRequests(vararg requests: AlPayloadsRequest): AlPullPayloadsRequest =
        apply { payloadRequests.addAll(requests) }
}

data class AlPullPayloadsResponse(val payloads: List<AlPayload> = emptyList())
