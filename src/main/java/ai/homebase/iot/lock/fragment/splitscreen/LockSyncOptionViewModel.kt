/*
 * Fetches a device's current record for a user and hands it to a callback. The request runs on the
 * IO scheduler and delivers on the main thread. Its subscription goes into the compositeDisposable
 * inherited from BaseVM.
 */
package ai.homebase.iot.lock.fragment.splitscreen

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetDeviceByIdResponse
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LockSyncOptionViewModel @Inject constructor() :
    BaseVM() {

    @Inject
    lateinit var deviceService: DeviceService

    fun fetchDevice(
        device: Device?,
        user: User?,
        result: (device: Device?) -> Unit
    ) {
        // If either device or user is null, the method returns without subscribing, so result is
        // never called.
        device ?: return
        user ?: return

        compositeDisposable.add(
            deviceService.getDeviceById(
                device.id,
                user.userId,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetDeviceByIdResponse>() {
                    override fun onSuccess(body: GetDeviceByIdResponse) {
                        super.onSuccess(body)
                        // Only the first device in the list is passed on, and an empty list gives
                        // null.
                        result(body.deviceList.firstOrNull())
                    }
                    override fun onFailure() {
                        super.onFailure()
                        // A failure also reaches the caller as null, so null cannot tell a failure
                        // from an empty list.
                        result(null)
                    }
                })
        )
    }
}
