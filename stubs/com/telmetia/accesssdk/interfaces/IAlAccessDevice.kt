// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): a device that takes access payloads.
package com.telmetia.accesssdk.interfaces

import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener
import com.telmetia.accesssdk.models.AlAccessDeviceInfo
import com.telmetia.accesssdk.models.AlAccessRequest

interface IAlAccessDevice {
    val currentDevice: AlAccessDeviceInfo
    val currentPayloadState: AlPayloadState
    fun setAccessDeviceListener(listener: IAlAccessDeviceListener?)
    fun connect()
    fun sendPayload(request: AlAccessRequest)
}
