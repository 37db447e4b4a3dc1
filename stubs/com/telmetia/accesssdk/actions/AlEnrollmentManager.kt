// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): device enrollment with the access cloud.
package com.telmetia.accesssdk.actions

import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse

class AlEnrollmentManager {
    private var enrollListener: IAlListener<AlEnrollDeviceResponse>? = null

    fun setEnrollDeviceListener(listener: IAlListener<AlEnrollDeviceResponse>?) {
        enrollListener = listener
    }

    /** Enrolls this phone; the id the cloud gives it names it in its later requests. */
    fun enrollDevice(request: AlEnrollDeviceRequest) {
        val body = mapOf("idToken" to request.idToken, "integrationId" to request.integrationId?.toString())
        AlCloud.call("devices", body, AlEnrollDeviceResponse::class.java, enrollListener) { AlCloud.deviceId = it.deviceId }
    }
}
