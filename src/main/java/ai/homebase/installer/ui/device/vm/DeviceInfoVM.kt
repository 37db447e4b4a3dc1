/*
 * Holds one device for a device-info screen and uses the device service to rename it or reload it.
 * getAccessInfo turns the device's hub list into a subtitle string. updateDeviceName and
 * getUpdatedDevice report InProgress first, then Success or Failure, through the caller's status
 * callback on the Android main thread. Both network calls also write into the shared device field,
 * so code reading that field after a Success sees the new name or the reloaded device.
 */
package ai.homebase.installer.ui.device.vm

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Tenant
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.network.api.DeviceNameRequest
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetDeviceByIdResponse
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.User
import ai.homebase.essential.network.BaseResponse
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.installer.R

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

class DeviceInfoVM @Inject constructor(
    @Named("NoRetry") private val deviceApi: DeviceService
) : BaseVM() {
    /**
     * Current device for the screen. It is set directly, through updateDevice, or by the network
     * callbacks below, and becomes null after a reload that returns no devices.
     */
    var device: Device? = null

    /**
     * Replaces the current device
     *
     * @param device Device
     */
    fun updateDevice(device: Device) {
        this.device = device
    }

    /**
     * Formats subtitle access info
     *
     * @param context Context
     */
    fun getAccessInfo(device: Device, unitList: ArrayList<ISpace>, context: Context?): String {
        // Without a context no string resource can be read, so an empty string is returned.
        if (context == null) return ""
        return if (device.hubs == null) {
            context.getString(R.string.no_access)
        } else {
            // Branches are tried in order, so a single hub is handled as one unit even when
            // unitList also has one entry. Example: 3 hubs with 3 units gives global, while 3 hubs
            // with 10 units gives the formatted count 3.
            when (device.hubs!!.size) {
                1 -> {
                    // Shows the name of the unit whose hub id matches the device's only hub, and
                    // falls back to no_access when none matches.
                    unitList.firstOrNull { it.spaceHub?.id == device.hubs!![0].id }?.name
                        ?: context.getString(R.string.no_access)
                }
                (unitList.size) -> context.getString(R.string.global)
                else -> {
                    if (device.hubs!!.size > 1) {
                        val unitCountString = context.getString(R.string.formatted_num_units)
                        String.format(unitCountString, device.hubs!!.size)
                    } else {
                        // Reached only for an empty hub list whose size differs from the unit
                        // count.
                        context.getString(R.string.no_access)
                    }
                }
            }
        }
    }

    /**
     * Api to update device name
     *
     * @param device Device - contains deviceId
     * @param deviceName String
     * @param status callback receiving the request state
     */
    fun updateDeviceName(
        device: Device,
        user: User?,
        deviceName: String,
        status: (ApiResult) -> Unit
    ) {
        // With no user nothing is reported, not even InProgress, so the status callback never
        // fires.
        if (user == null) return
        status(ApiResult.InProgress)
        // Tenants send the two-argument request. Any other user type passes null as the second
        // argument and the user id third.
        val deviceNameRequest =
            if (user.typedUser is Tenant) DeviceNameRequest(
                deviceName,
                user.userId
            )
            else DeviceNameRequest(deviceName, null, user.userId)
        compositeDisposable.add(
            deviceApi.putDeviceName(device.id, deviceNameRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<BaseResponse>() {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        super.onSuccess(baseResponse)
                        // Writes the new name into the stored device, not into the device
                        // argument, which may be a different object.
                        this@DeviceInfoVM.device?.name = deviceName
                        status(ApiResult.Success(baseResponse))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        status(ApiResult.Failure())
                    }
                })
        )
    }

    /**
     * Api to get the updated device
     *
     * @param device
     * @param status callback receiving the request state
     */
    fun getUpdatedDevice(
        device: Device,
        user: User?,
        status: (ApiResult) -> Unit
    ) {
        if (user == null) return
        status(ApiResult.InProgress)
        compositeDisposable.add(
            deviceApi.getDeviceById(device.id, user.userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetDeviceByIdResponse>() {
                    override fun onSuccess(baseResponse: GetDeviceByIdResponse) {
                        super.onSuccess(baseResponse)
                        // Replaces the stored device with the first one in the response, or with
                        // null when the list is empty.
                        this@DeviceInfoVM.device = baseResponse.deviceList.firstOrNull()
                        status(ApiResult.Success(baseResponse))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        status(ApiResult.Failure())
                    }
                })
        )
    }
}
