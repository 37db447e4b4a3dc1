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

    fun enrollDevice(request: AlEnrollDeviceRequest) {
        AlCloud.unreachable(enrollListener, "Enrollment")
    }
}
