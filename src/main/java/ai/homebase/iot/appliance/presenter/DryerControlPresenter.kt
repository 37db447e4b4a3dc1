/*
 * Drives a dryer screen and sends its remote start, stop and power-off commands. init must succeed
 * first: it fills the lateinit device, user and service fields and sets the remote-control flag
 * before building the views. Each command builds a UserRequest from the user and posts it through
 * DeviceService on an io thread. On the main thread it copies the response into dryer.properties
 * and re-renders through updateViewStates, which also reports analytics. Requests live in
 * compositeDisposable, which is disposed on pause and replaced on resume.
 */
package ai.homebase.iot.appliance.presenter

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Dryer
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.PostAppliancePowerOff
import ai.homebase.auxiliary.network.response.PostDryerCycleResponse
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.common.network.UserRequest
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.model.getApiAccessToken
import ai.homebase.essential.util.Logger
import ai.homebase.iot.appliance.fragment.IDryerControl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

class DryerControlPresenter(val mView: IDryerControl) : IDeviceUpdate {

    private lateinit var dryer: Dryer
    var isRemoteEnabled: Boolean = false
    private lateinit var user: User
    private lateinit var deviceService: DeviceService
    private var compositeDisposable = CompositeDisposable()

    fun init(device: Dryer, service: DeviceService, usr: User?) {
        // With no user the view is told and the lateinit fields stay unset, so no other method may
        // run until an init with a user succeeds.
        if (usr == null) {
            mView.onInvalidUser()
            return
        }
        dryer = device
        // Gates start/stop; a successful power-off clears it, and only a later init, such as one
        // from a device update, reads it from the device again.
        isRemoteEnabled = device.properties.remoteControlEnabled
        user = usr
        this.deviceService = service

        mView.updateParentSettings()
        mView.setupListeners()
        mView.setupDeviceViews(dryer)

        updateViewStates()
    }

    fun onResume() {
        compositeDisposable = CompositeDisposable()
    }

    fun onPause() {
        // Disposing cancels in-flight requests so their callbacks no longer reach the view;
        // onResume supplies a new container before further requests are added.
        compositeDisposable.dispose()
    }

    fun onActivityLogSelected() {
        mView.showActivityLog(dryer)
    }

    fun onReportAnIssue() {
        mView.showCreateMaintenance(dryer)
    }

    fun onStartStopButtonSelected() {
        if (!isRemoteEnabled) {
            return
        }

        // Residents put userId in the second argument; every other actor type passes null there
        // and userId in the third.
        val request = if (user.userType == ActorType.Resident) {
            UserRequest(getApiAccessToken(user), user.userId)
        } else {

            UserRequest(getApiAccessToken(user), null, user.userId)
        }

        // Only IN_PROGRESS sends a stop; any other state, such as PAUSED, sends a start, and each
        // path shows the progress bar with a different flag.
        val startStopRequest = if (dryer.properties.state == "IN_PROGRESS") {
            mView.showProgressBar(false)
            deviceService.postDryerStop(dryer.id, request)
        } else {
            mView.showProgressBar(true)
            deviceService.postDryerStart(dryer.id, request)
        }
        compositeDisposable.add(
            startStopRequest.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<PostDryerCycleResponse>() {
                    override fun onSuccess(body: PostDryerCycleResponse) {
                        super.onSuccess(body)
                        // update view
                        dryer.properties.state = body.response.state
                        // Along with the state, the remaining time and its units are copied in
                        // before refreshViews and updateViewStates render them.
                        dryer.properties.timeRemaining = body.response.timeRemaining
                        dryer.properties.timeRemainingUnits = body.response.timeRemainingUnit

                        mView.hideProgressBar()
                        mView.refreshViews(dryer.properties)

                        updateViewStates()
                    }

                    override fun onFailure() {
                        super.onFailure()

                        // On failure the bar is hidden and the unchanged properties are rendered
                        // again.
                        mView.hideProgressBar()
                        updateViewStates()
                    }
                })
        )
    }

    fun onPowerOffSelected() {
        val request = if (user.userType == ActorType.Resident) {
            UserRequest(getApiAccessToken(user), user.userId)
        } else {
            UserRequest(getApiAccessToken(user), null, user.userId)
        }

        compositeDisposable.add(
            deviceService.postDryerPowerOff(dryer.id, request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<PostAppliancePowerOff>() {
                    override fun onSuccess(body: PostAppliancePowerOff) {
                        super.onSuccess(body)

                        // Power state is copied from the response, and clearing isRemoteEnabled
                        // makes later start/stop taps return early.
                        dryer.properties.isOn = body.powerSettings.isOn
                        dryer.properties.state = body.powerSettings.state

                        // deactivate button
                        isRemoteEnabled = false
                        mView.refreshViews(dryer.properties)
                        updateViewStates()
                    }

                    override fun onFailure(error: APIError) {
                        super.onFailure(error)

                        // Power-off shows no progress bar, so a failure is only logged and the
                        // properties stay as they were.
                        Logger.error(error.message)
                    }
                })
        )
    }

    private fun updateViewStates() {
        val properties = dryer.properties
        // Analytics fire on every render, including init and failures, so one state can be
        // reported repeatedly; other states send no event.
        when (properties.state) {
            "IN_PROGRESS" -> HBAnalytics.Appliance.Dryer.onStateChange(HBAnalytics.ApplianceState.Start)
            "PAUSED" -> HBAnalytics.Appliance.Dryer.onStateChange(HBAnalytics.ApplianceState.Stop)
            "DISCONNECTED" -> HBAnalytics.Appliance.Dryer.onStateChange(HBAnalytics.ApplianceState.Off)
        }
        if (properties.state == "IN_PROGRESS" || properties.state == "PAUSED") {
            // A null remaining time counts as 0, which gives a completion time of now; 40 minutes
            // adds 2,400,000 ms before hour and minute are formatted.
            val timeRemainingInt = properties.timeRemaining ?: 0
            val timeRemaining = String.format(
                Locale.getDefault(), "%d %s", timeRemainingInt, properties.timeRemainingUnits
            )
            val prjTimeInMillis = timeRemainingInt * 60 * 1000
            val totalTimeInMillis = Date().time + prjTimeInMillis
            val completeDate = Date(totalTimeInMillis)
            val estimatedCompletionTime = DateFormatUtil.getHourMinuteFromDate(completeDate)

            mView.refreshViewState(properties.state, estimatedCompletionTime, timeRemaining)
        } else {

            mView.refreshViewState(properties.state)
        }
    }

    override fun onDeviceUpdated(device: Device) {
        // A matching update re-runs init with the stored service and user, which re-reads the
        // remote-control flag and rebuilds the views.
        if (dryer.id == device.id) {
            init(device as Dryer, deviceService, user)
        }
    }
}
