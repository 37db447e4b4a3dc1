/*
 * Holds a device and its shown name, and sends rename requests through the device service. init
 * must run before setName, because both read the lateinit device. The name LiveData starts with
 * the device's current name and changes again only after the server accepts a rename.
 */
package ai.homebase.iot.light

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.network.api.DeviceNameRequest
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.network.BaseResponse
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * View model interacting with Device Naming API
 */
class DeviceNameViewModel @Inject constructor(): BaseVM() {

    @Inject
    lateinit var deviceService: DeviceService

    /**
     * This is set only by init. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    val name = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun init(device: Device){
        this.device = device
        this.name.value = this.device.name
    }

    fun setName(newName: String, user: User){
        // Resident users pass their id as the second request argument. Any other actor type leaves
        // that slot null and passes the id third.
        val request: DeviceNameRequest = if(user.userType == ActorType.Resident){
            DeviceNameRequest(newName, user.userId)
        } else {
            DeviceNameRequest(newName, null, user.userId)
        }
        compositeDisposable.add(deviceService.putDeviceName(device.id, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<BaseResponse>() {
                override fun onSuccess(body: BaseResponse) {
                    super.onSuccess(body)
                    // This runs only on success, on the main thread because of observeOn above.
                    // Observers can treat this second emission as success.
                    this@DeviceNameViewModel.name.value = newName
                }

                override fun onFailure() {
                    super.onFailure()
                    error.value = R.string.error_rename_device
                    // Clearing the error right after posting it lets current observers see the
                    // message once. An observer that attaches later does not get the stale error.
                    error.value = null
                }

            }))
    }
}
