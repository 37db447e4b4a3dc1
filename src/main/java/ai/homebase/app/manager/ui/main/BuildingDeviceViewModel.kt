/*
 * Loads the devices of one building for one user and publishes them, together with per-device
 * refreshes, through observable state. fetchDevices runs the shared and non-shared device calls in
 * parallel and zips them into one BuildingDevices value, which is cached in buildingDevices and
 * pushed to both mutDevices and viewState. updateDevice and getDevice then work on that cache,
 * searching the building list before the unit list. fetchDevice and fetchUpdateLastDevice reload
 * one device by id: the first copies the lock properties into the caller's instance and remembers
 * it, and the second refetches that remembered device later. All Rx subscriptions are added to
 * compositeDisposable.
 */
package ai.homebase.app.manager.ui.main

import ai.homebase.app.manager.ui.main.adapter.AccessAdapter
import ai.homebase.auxiliary.enums.LockStatusFilter
import ai.homebase.auxiliary.extensions.updated
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.network.api.AdminService
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetBuildingDevicesResponse
import ai.homebase.auxiliary.network.response.GetDeviceByIdResponse
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.util.LiveEvent
import ai.homebase.essential.util.Logger
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The view state and the cached lists live as fields on this instance, so an observer that
 * attaches later can be given the last result again through init.
 */
class BuildingDeviceViewModel @Inject constructor(
    private val adminApi: AdminService,
    private val deviceApi: DeviceService
) : BaseVM() {

    /**
     * Complete carries both device lists and the building they were loaded for, while DeviceUpdate
     * carries only the one device that changed.
     */
    sealed class ViewState {
        object Init : ViewState()
        data class Loading(val building: Building?) : ViewState()
        data class DeviceUpdate(val device: Device) : ViewState()
        data class Complete(val devices: BuildingDevices, val building: Building?) : ViewState()
        data class Error(val throwable: Throwable) : ViewState()
    }

    /**
     * DeviceState describes only fetchDevice's single-device lookup and is kept apart from the
     * building-wide viewState.
     */
    sealed class DeviceState {
        object Unknown : DeviceState()
        data class Complete(val device: Device) : DeviceState()
        data class Error(val throwable: Throwable) : DeviceState()
    }

    fun init() {
        Logger.error("Init(...)")
        // With no value yet, the observer gets Init; otherwise the cached lists are re-emitted as
        // Complete without a network call.
        viewState.value =
            if (viewState.value == null) ViewState.Init else ViewState.Complete(
                buildingDevices,
                currentBuilding
            )
    }

    fun updateBuilding(building: Building, user: User) {
        // Choosing the building that is already loaded is ignored, so only a real change of
        // building triggers a fetch.
        if (currentBuilding?.id == building.id) return
        currentBuilding = building
        fetchDevices(building, user)
    }

    /**
     * Unlike updateBuilding, this always refetches, even for the current building.
     */
    fun refreshDevices(building: Building, user: User) {
        currentBuilding = building
        fetchDevices(building, user)
    }

    private fun fetchDevices(building: Building, user: User) {
        uiScope.launch {
            viewState.value = ViewState.Loading(currentBuilding)
        }

        // The cache is emptied before the calls start, so getDevice returns null and updateDevice
        // finds nothing while loading.
        buildingDevices = BuildingDevices()

        val sharedCall = adminApi.getSharedBuildingDevices(building.id, user.userId)
            .onErrorReturn {
                Response.success(GetBuildingDevicesResponse(emptyList()))
            }
        val nonSharedCall = adminApi.getNonSharedBuildingDevices(building.id, user.userId)
            .onErrorReturn {
                Response.success(GetBuildingDevicesResponse(emptyList()))
            }

        val combined = Observable.zip(sharedCall, nonSharedCall,
            BiFunction<Response<GetBuildingDevicesResponse>, Response<GetBuildingDevicesResponse>, BuildingDevices> { shared, nonShared ->
                val sharedDevices = shared.body()?.devices ?: emptyList()
                val nonSharedDevices = nonShared.body()?.devices ?: emptyList()
                // For example, 2 shared and 1 non-shared device with updateRequired give an
                // updateCount of 3.
                val updateCount = sharedDevices.count { it.updateRequired } +
                        nonSharedDevices.count { it.updateRequired }
                buildingDevices = BuildingDevices(sharedDevices, nonSharedDevices, updateCount)
                // The combiner runs on whatever thread the last source emits on, so the LiveData
                // write is handed to uiScope rather than done here.
                uiScope.launch {
                    mutDevices.value = buildingDevices
                }
                buildingDevices
            })

        compositeDisposable.add(
            combined
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewState.value = ViewState.Complete(it, currentBuilding) },
                    { viewState.value = ViewState.Error(it) }
                )
        )
    }

    // Lock status filter
    fun setLockStatusFilter(option: LockStatusFilter) {
        deviceStatusFilter.value = option
    }

    // viewState contains current set data of devices and status of fetching
    var viewState = LiveEvent<ViewState>()

    // `deviceState` reports the result of fetching a single device
    var deviceState = LiveEvent<DeviceState>()

    // `deviceStatusFilter` updates the active device status filter
    var deviceStatusFilter = LiveEvent<LockStatusFilter>()

    // `mutDevices` contains the devices of the current building
    var mutDevices: MutableLiveData<BuildingDevices> = MutableLiveData()

    /**
     * A fetch replaces this object, while updateDevice swaps single entries inside its lists.
     */
    internal var buildingDevices: BuildingDevices = BuildingDevices()

    /**
     * fetchDevice sets this and fetchUpdateLastDevice reads it.
     */
    internal var lastSelectedDevice: Device? = null

    private var currentBuilding: Building? = null

    fun updateDevice(device: Device) {
        // The building list is searched first; a match there returns early, so the unit list is
        // never touched for the same id.
        val buildingIdx = buildingDevices.building.indexOfFirst { it.id == device.id }
        if (buildingIdx >= 0) {
            buildingDevices.building = buildingDevices.building.updated(buildingIdx, device)
            viewState.value = ViewState.DeviceUpdate(device)
            return
        }
        // If the id is in neither list, nothing is changed and no DeviceUpdate is emitted.
        val unitIdx = buildingDevices.unit.indexOfFirst { it.id == device.id }
        if (unitIdx >= 0) {
            buildingDevices.unit = buildingDevices.unit.updated(unitIdx, device)
            viewState.value = ViewState.DeviceUpdate(device)
        }
    }

    /**
     * Devices are matched by id, not by identity; if an id is in both lists, the building entry
     * wins.
     */
    fun getDevice(device: Device): Device? {
        return buildingDevices.building.firstOrNull { it.id == device.id }
            ?: buildingDevices.unit.firstOrNull { it.id == device.id }
    }

    fun getDevice(deviceId: String): Device? {
        return buildingDevices.building.firstOrNull { it.id == deviceId }
            ?: buildingDevices.unit.firstOrNull { it.id == deviceId }
    }

    fun fetchDevice(
        device: Device, user: User, listener: AccessAdapter.CallbackComplete? = null
    ) {
        compositeDisposable.add(
            deviceApi.getDeviceById(device.id, user.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetDeviceByIdResponse>() {
                    override fun onSuccess(body: GetDeviceByIdResponse) {
                        super.onSuccess(body)
                        // Take the lock from the response
                        val lock = body.deviceList[0] as Lock
                        // Reflect changes in original lock instance.
                        (device as Lock).properties = lock.properties
                        // Because the instance itself was updated, the entry in the cached lists
                        // shows the new properties too.
                        lastSelectedDevice = device
                        // The listener runs before deviceState emits, and it also runs on failure.
                        listener?.onComplete()
                        deviceState.setValue(DeviceState.Complete(device))
                        // Complete is followed at once by Unknown, so the state ends as Unknown
                        // once the result has been handed out.
                        deviceState.setValue(DeviceState.Unknown)
                    }

                    // On failure, lastSelectedDevice and the device's properties are left
                    // unchanged.
                    override fun onFailure() {
                        super.onFailure()
                        listener?.onComplete()
                        deviceState.setValue(
                            DeviceState.Error(
                                Throwable("Failed to retrieve lock information")
                            )
                        )
                    }
                })
        )
    }

    /**
     * This does nothing until fetchDevice has succeeded once. The result is emitted as a
     * DeviceUpdate, but buildingDevices is not rewritten, unlike in updateDevice.
     */
    fun fetchUpdateLastDevice(userId: Int) {
        lastSelectedDevice?.let { device ->
            compositeDisposable.add(
                deviceApi.getDeviceById(device.id, userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : CallbackWrapper<GetDeviceByIdResponse>() {
                        override fun onSuccess(body: GetDeviceByIdResponse) {
                            super.onSuccess(body)
                            viewState.value = ViewState.DeviceUpdate(body.deviceList.first())
                        }
                    })
            )
        }
    }
}
