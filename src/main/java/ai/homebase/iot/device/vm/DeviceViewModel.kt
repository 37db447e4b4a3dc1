/*
 * Keeps a device in LiveData and fetches a fresh copy of one device from the server for a tenant
 * or an admin. The device LiveData changes only through setUpdatedDevice, and refreshDevice hands
 * its result to the caller's callback without touching that LiveData. Each request is observed on
 * the main thread and added to compositeDisposable, so it is disposed with the view model.
 */
package ai.homebase.iot.device.vm

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetDeviceByIdResponse
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.enums.UserType
import ai.homebase.essential.ui.base.BaseVM
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

class DeviceViewModel @Inject constructor(
    @Named("NoRetry") private val deviceApi: DeviceService
) : BaseVM() {
    val device = MutableLiveData<Device>()

    fun setUpdatedDevice(device: Device) {
        // Assigning value directly means this must run on the main thread, as LiveData requires.
        this.device.value = device
    }

    fun refreshDevice(
        deviceId: String?,
        userId: Int?,
        userType: UserType?,
        result: (Device?) -> Unit
    ) {
        // Any missing argument answers null at once, with no request made.
        if (deviceId == null || userId == null || userType == null) {
            result(null)
            return
        }

        // User types other than Tenant and Admin reach the empty branch, so result is never called
        // for them.
        when (userType) {
            UserType.Tenant -> {
                compositeDisposable.add(
                    deviceApi.getDeviceByIdTenant(deviceId, userId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : CallbackWrapper<GetDeviceByIdResponse>() {
                            override fun onSuccess(body: GetDeviceByIdResponse) {
                                // The wrapper's own onSuccess runs before the device lookup.
                                super.onSuccess(body)

                                // The response holds a list, and only the entry whose id equals
                                // deviceId is returned, so ids "a" and "b" with deviceId "b" give
                                // the second entry, and a list without "b" gives null.
                                val device = body.deviceList.firstOrNull { it.id == deviceId }
                                result(device)
                            }
                            // onError is not overridden here, unlike in DeviceLogViewModel.
                            override fun onFailure() {
                                result(null)
                            }
                        })
                )
            }

            UserType.Admin -> {
                compositeDisposable.add(
                    deviceApi.getDeviceById(deviceId, userId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : CallbackWrapper<GetDeviceByIdResponse>() {
                            override fun onSuccess(body: GetDeviceByIdResponse) {
                                super.onSuccess(body)

                                val device = body.deviceList.firstOrNull { it.id == deviceId }
                                result(device)
                            }
                            override fun onFailure() {
                                result(null)
                            }
                        })
                )
            }

            else -> {
                // no-op
            }
        }
    }
}
