/*
 * Sends climate changes for one device to the backend and copies the server's reply into that
 * device. Call init first, because every request reads the lateinit device and user. Each update
 * reports InProgress through its status callback and posts a ClimateRequest via DeviceService. On
 * the main thread it then either writes the returned value into the device through IClimateModel,
 * re-emits deviceState and reports Success, or reports Failure. Subscriptions are held in
 * compositeDisposable. updateTemperature chooses the heat or cool endpoint from the mode.
 */
package ai.homebase.iot.climate

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.auxiliary.enums.ClimateMode
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.IClimateModel
import ai.homebase.auxiliary.network.api.ClimateRequest
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.PostClimateResponse
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ClimateVM @Inject constructor() : BaseVM() {
    /**
     * This is cast to IClimateModel in updateTemperature and in every success handler, so the
     * device must implement that interface.
     */
    lateinit var device: Device
    private lateinit var user: User

    @Inject
    lateinit var deviceService: DeviceService

    /**
     * After each successful change, this re-emits the same device instance, so observers read the
     * server-confirmed mode, fan or goal from it.
     */
    val deviceState = MutableLiveData<Device>()

    fun init(device: Device, user: User) {
        deviceState.value = device
        this.device = device
        this.user = user
    }

    fun updateMode(mode: ClimateMode, status: (r: ApiResult) -> Unit) {
        val request = ClimateRequest(mode.value, user.userId)
        // InProgress is reported synchronously, before the request is even subscribed, so the
        // caller can show progress at once.
        status(ApiResult.InProgress)
        compositeDisposable.add(
            deviceService.postClimateMode(device.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<PostClimateResponse>() {
                    override fun onSuccess(body: PostClimateResponse) {
                        HBAnalytics.Climate.onModeChange(true)
                        // Success is reported before the new mode is written to the device and
                        // deviceState emits, so a status callback that reads device here still
                        // sees the old mode.
                        status(ApiResult.Success(Unit))
                        (device as IClimateModel).setMode(body.message.mode)
                        deviceState.value = device
                    }

                    override fun onFailure() {
                        HBAnalytics.Climate.onModeChange(false)
                        status(ApiResult.Failure())
                    }
                })
        )
    }

    fun updateFanSpeed(fanSpeed: ClimateFanSpeed, status: (r: ApiResult) -> Unit) {
        status(ApiResult.InProgress)
        // Only the user id and fan speed are filled in; the mode and temperature positions are
        // null.
        val request = ClimateRequest(null, user.userId, null, fanSpeed.value)
        compositeDisposable.add(
            deviceService.postClimateFanSpeed(device.id, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<PostClimateResponse>() {
                    override fun onSuccess(body: PostClimateResponse) {
                        super.onSuccess(body)
                        (device as IClimateModel).setFan(body.message.fan)
                        deviceState.value = device
                        // Unlike updateMode, status comes after the device and deviceState are
                        // updated, and Success carries the response body.
                        status(ApiResult.Success(body))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        status(ApiResult.Failure())
                    }

                })
        )
    }

    /**
     * An explicit mode overrides the device's current one: passing Cool for a device now in Heat
     * posts to the cool-goal endpoint. For any mode other than Heat or Cool, nothing is sent and
     * status is never called.
     */
    fun updateTemperature(
        newTemp: Int,
        mode: ClimateMode? = null,
        status: (r: ApiResult) -> Unit
    ) {
        // The same request, holding only the user id and new temperature, serves both endpoints;
        // the chosen endpoint decides which goal it sets.
        val request = ClimateRequest(null, user.userId, newTemp, null)
        val currentMode = mode ?: (device as IClimateModel).mode
        when (currentMode) {
            ClimateMode.Heat -> {
                updateHeatGoalTemp(request, status)
            }
            ClimateMode.Cool -> {
                updateColdGoalTemp(request, status)
            }
            else -> {
            }
        }
    }

    private fun updateColdGoalTemp(request: ClimateRequest, status: (r: ApiResult) -> Unit) {
        status(ApiResult.InProgress)
        compositeDisposable.add(
            deviceService.postClimateCoolGoal(device.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<PostClimateResponse>() {
                    // The device takes the cool temperature from the response, not the requested
                    // one. If 22 is sent and the server answers 21, the device shows 21.
                    override fun onSuccess(body: PostClimateResponse) {
                        HBAnalytics.Climate.onTemperatureChange(true)
                        (device as IClimateModel).setCool(body.message.coolTemperature)
                        deviceState.value = device
                        status(ApiResult.Success(body))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        HBAnalytics.Climate.onTemperatureChange(false)
                        status(ApiResult.Failure())
                    }
                })
        )
    }

    private fun updateHeatGoalTemp(request: ClimateRequest, status: (r: ApiResult) -> Unit) {
        status(ApiResult.InProgress)
        compositeDisposable.add(
            deviceService.postClimateHeatGoal(device.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<PostClimateResponse>() {
                    // Mirrors the cool path: the device takes the heat temperature the server
                    // returns, and deviceState emits before Success is reported.
                    override fun onSuccess(body: PostClimateResponse) {
                        HBAnalytics.Climate.onTemperatureChange(true)
                        (device as IClimateModel).setHeat(body.message.heatTemperature)
                        deviceState.value = device
                        status(ApiResult.Success(body))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        HBAnalytics.Climate.onTemperatureChange(false)
                        status(ApiResult.Failure())
                    }
                })
        )
    }
}
