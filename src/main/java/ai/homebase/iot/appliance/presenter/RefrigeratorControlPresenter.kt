/*
 * Runs a refrigerator control screen. init takes a user, a Refrigerator and a DeviceService,
 * passes the device's compartments to the view, and the save methods turn picker choices into
 * temperature POST requests. Each request runs on the io scheduler and reports back on the main
 * thread. A response with a body writes the returned target temperature into the compartment and
 * redraws the screen. Requests are held in a CompositeDisposable that onPause disposes and
 * onResume replaces. init must succeed before any selection, save or device update, because those
 * read the lateinit fields.
 */
package ai.homebase.iot.appliance.presenter

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Refrigerator
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.api.RefrigeratorTemperatureRequest
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.util.Logger
import ai.homebase.iot.appliance.fragment.IRefrigeratorControl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RefrigeratorControlPresenter(val mView: IRefrigeratorControl) : IDeviceUpdate {
    /**
     * This is a var because a disposed CompositeDisposable cannot be reused, so onResume swaps in
     * a new one.
     */
    private var disposable = CompositeDisposable()
    /**
     * These three fields are set only by init with a non-null user; reading them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    private lateinit var refrigerator: Refrigerator
    private lateinit var deviceService: DeviceService

    fun init(user: User?, device: Device, service: DeviceService) {
        // A null user returns early and leaves every lateinit field unset, so later calls on this
        // presenter would throw.
        if (user == null) {
            mView.onInvalidUser()
            return
        }
        this.user = user
        // The cast throws ClassCastException for any Device that is not a Refrigerator.
        refrigerator = device as Refrigerator
        deviceService = service
        // Listeners are set up again on every init, which includes each matching onDeviceUpdated.
        mView.setupListeners(refrigerator)
        refreshViews(refrigerator)
    }

    fun onResume() {
        disposable = CompositeDisposable()
        mView.updateParentSettings()
    }

    fun onPause() {
        // Disposing drops pending requests, so their callbacks, including hideProgressBar, never
        // run. Until onResume, any request added to this container is disposed at once.
        disposable.dispose()
    }

    fun onFridgeTemperatureSelected() {
        refrigerator.properties.fridge?.let { fridge ->
            mView.startTemperaturePicker(fridge)
        }
    }

    fun onFreezerTemperatureSelected() {
        refrigerator.properties.freezer?.let { freezer ->
            mView.startTemperaturePicker(freezer)
        }
    }

    /**
     * The fridge wins when both compartments exist. The freezer is used only when the fridge is
     * null, and nothing happens when both are null.
     */
    fun onSingleTemperatureSelected() {
        val fridge = refrigerator.properties.fridge
        val freezer = refrigerator.properties.freezer
        when {
            fridge != null -> mView.startTemperaturePicker(fridge)
            freezer != null -> mView.startTemperaturePicker(freezer)
        }
    }

    fun onConvertibleTemperatureSelected() {
        refrigerator.properties.convertible?.let { convertible ->
            mView.startTemperaturePicker(convertible)
        }
    }

    fun onActivityLogSelected() {
        mView.startActivityLog(refrigerator)
    }

    fun onReportAnIssueSelected() {
        mView.startReportIssue()
    }

    /**
     * Does nothing without a fridge. The picked temperature is sent as is, with the compartment's
     * own unit name.
     */
    fun saveUpdatedFridgeTemperature(temperature: Int) {
        val fridge = refrigerator.properties.fridge
        if (fridge != null) {
            mView.showProgressBar(fridge)
            // A Resident is sent as residentId; every other ActorType is sent as staffId.
            val request = if (user.userType == ActorType.Resident) {
                RefrigeratorTemperatureRequest(temperature, fridge.units.name, "Fridge", residentId = user.userId)
            } else {
                RefrigeratorTemperatureRequest(temperature, fridge.units.name, "Fridge", staffId = user.userId)
            }
            // The call runs off the main thread, and its callbacks come back on the main thread so
            // they can touch the view.
            disposable.add(deviceService.postRefrigeratorModuleTemperature(refrigerator.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.body()
                    // A response with no body counts as a failure, and the local target
                    // temperature stays unchanged.
                    if (body != null) {
                        HBAnalytics.Appliance.Refrigerator.onTemperatureChange(HBAnalytics.StatusResult.Success)
                        // This stores the server's returned target rather than the requested
                        // value, so the screen shows what the server reports.
                        fridge.targetTemperature = body.message.targetTemperature
                        refreshViews(refrigerator)
                        mView.showSettingUpdate(fridge)
                    } else {
                        HBAnalytics.Appliance.Refrigerator.onTemperatureChange(HBAnalytics.StatusResult.Fail)
                        mView.showSettingsUpdatedFailure()
                    }
                    // The progress bar is hidden on both branches here and also in the error
                    // handler.
                    mView.hideProgressBar(fridge)
                }, { throwable ->
                    Logger.error(throwable)
                    mView.showSettingsUpdatedFailure()
                    mView.hideProgressBar(fridge)
                }))
        }
    }

    /**
     * Works like the fridge save but uses the "Freezer" label and the Freezer analytics event.
     */
    fun saveUpdatedFreezerTemperature(temperature: Int) {
        val freezer = refrigerator.properties.freezer
        if (freezer != null) {
            mView.showProgressBar(freezer)
            val request = if (user.userType == ActorType.Resident) {
                RefrigeratorTemperatureRequest(temperature, freezer.units.name, "Freezer", residentId = user.userId)
            } else {
                RefrigeratorTemperatureRequest(temperature, freezer.units.name, "Freezer", staffId = user.userId)
            }
            disposable.add(deviceService.postRefrigeratorModuleTemperature(refrigerator.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.body()
                    if (body != null) {
                        HBAnalytics.Appliance.Freezer.onTemperatureChange(HBAnalytics.StatusResult.Success)
                        freezer.targetTemperature = body.message.targetTemperature
                        refreshViews(refrigerator)
                        mView.showSettingUpdate(freezer)
                    } else {
                        HBAnalytics.Appliance.Freezer.onTemperatureChange(HBAnalytics.StatusResult.Fail)
                        mView.showSettingsUpdatedFailure()
                    }
                    mView.hideProgressBar(freezer)
                }, { throwable ->
                    Logger.error(throwable)
                    mView.showSettingsUpdatedFailure()
                    mView.hideProgressBar(freezer)
                }))
        }
    }

    /**
     * Works like the fridge save but uses the "Convertible" label and the Convertible analytics
     * event.
     */
    fun saveUpdatedConvertibleTemperature(temperature: Int) {
        val convertible = refrigerator.properties.convertible
        if (convertible != null) {
            mView.showProgressBar(convertible)
            val request = if (user.userType == ActorType.Resident) {
                RefrigeratorTemperatureRequest(temperature, convertible.units.name, "Convertible", residentId = user.userId)
            } else {
                RefrigeratorTemperatureRequest(temperature, convertible.units.name, "Convertible", staffId = user.userId)
            }
            disposable.add(deviceService.postRefrigeratorModuleTemperature(refrigerator.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.body()
                    if (body != null) {
                        HBAnalytics.Appliance.Convertible.onTemperatureChange(HBAnalytics.StatusResult.Success)
                        convertible.targetTemperature = body.message.targetTemperature
                        refreshViews(refrigerator)
                        mView.showSettingUpdate(convertible)
                    } else {
                        HBAnalytics.Appliance.Convertible.onTemperatureChange(HBAnalytics.StatusResult.Fail)
                        mView.showSettingsUpdatedFailure()
                    }
                    mView.hideProgressBar(convertible)
                }, { throwable ->
                    Logger.error(throwable)
                    mView.showSettingsUpdatedFailure()
                    mView.hideProgressBar(convertible)
                }))
        }
    }

    /**
     * Redraws the whole screen from the device's current properties, so updating one compartment
     * refreshes all of them.
     */
    private fun refreshViews(device: Refrigerator) {
        mView.setDeviceName(device.name)
        mView.setViewState(device.properties)
        val properties = device.properties
        // Single-compartment layout unless both a fridge and a freezer are present
        val isSingleMode = !(properties.freezer != null && properties.fridge != null)
        // With only a fridge, isSingleMode is true; with both a fridge and a freezer, it is false
        // for both refresh calls.
        properties.fridge?.let {
            mView.refreshFridge(it, isSingleMode)
        }
        properties.freezer?.let {
            mView.refreshFreezer(it, isSingleMode)
        }
        // The convertible compartment and the filter status are drawn without the single-mode
        // flag.
        properties.convertible?.let {
            mView.refreshConvertible(it)
        }
        properties.filter?.let {
            mView.refreshFilterStatus(it)
        }
    }

    /**
     * Updates for other device ids are ignored. A matching id re-runs init with the stored user
     * and service, which replaces the refrigerator, sets up listeners again and redraws.
     */
    override fun onDeviceUpdated(device: Device) {
        if (refrigerator.id == device.id) {
            init(user, device as Refrigerator, deviceService)
        }
    }
}
