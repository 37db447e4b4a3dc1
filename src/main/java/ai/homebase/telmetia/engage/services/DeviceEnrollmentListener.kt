/*
 * Callbacks for an enrollment error, an AlPayload success result, and a reset.
 */
package ai.homebase.telmetia.engage.services

import com.telmetia.accesssdk.models.AlPayload

interface DeviceEnrollmentListener {
    fun onError(exception: Throwable)
    fun onSuccess(payload: AlPayload)
    fun resetBleCredential()
}
