// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): access rights and payloads from the access cloud,
// for the enrolled phone.
package com.telmetia.accesssdk.actions

import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.telmetia.accesssdk.models.AlPullRightsResponse

class AlRightsManager {
    private var rightsListener: IAlListener<AlPullRightsResponse>? = null
    private var payloadsListener: IAlListener<AlPullPayloadsResponse>? = null

    fun setPullAccessRightsListener(listener: IAlListener<AlPullRightsResponse>?) {
        rightsListener = listener
    }

    fun pullAccessRights(request: AlPullRightsRequest) {
        AlCloud.call("devices/${AlCloud.deviceId}/rights", null, AlPullRightsResponse::class.java, rightsListener)
    }

    fun setPullAccessPayloadsListener(listener: IAlListener<AlPullPayloadsResponse>?) {
        payloadsListener = listener
    }

    fun pullAccessPayloads(request: AlPullPayloadsRequest) {
        val body = mapOf("accessToken" to request.accessToken, "rightId" to request.rightId)
        AlCloud.call("devices/${AlCloud.deviceId}/payloads", body, AlPullPayloadsResponse::class.java, payloadsListener)
    }
}
