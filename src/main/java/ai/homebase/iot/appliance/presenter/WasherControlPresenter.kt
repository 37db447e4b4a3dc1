/*
 * Drives a washer control screen: it keeps the current Washer, pushes its main and mini module
 * states to the view, and sends start, stop and power-off requests through DeviceService. init
 * must run first with a non-null user, because every other method reads the lateinit fields it
 * sets. A matching device update re-runs init. A one-minute timer counts the main cycle's
 * remaining minutes down locally and redraws the view. Every subscription goes into one
 * CompositeDisposable, which onPause clears and onResume refills by restarting the countdown.
 */
package ai.homebase.iot.appliance.presenter

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Washer
import ai.homebase.auxiliary.model.WasherModule
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.api.WashingMachineModuleRequest
import ai.homebase.auxiliary.network.response.PostAppliancePowerOff
import ai.homebase.auxiliary.network.response.PostWashingMachineMode
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.common.network.UserRequest
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.model.getApiAccessToken
import ai.homebase.essential.util.Logger
import ai.homebase.iot.appliance.fragment.IWasherControl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import retrofit2.Response

/**
 * Presenter class for Washing control
 */
class WasherControlPresenter(val mView: IWasherControl) :
	IDeviceUpdate
{
	private lateinit var washer: Washer
	private lateinit var deviceService: DeviceService
	// Taken from the device properties in init and set to false after a successful power-off.
	var isRemoteEnabled: Boolean = false
	private lateinit var user: User

	private var compositeDisposable: CompositeDisposable = CompositeDisposable()
	// Holds the running timer so startCountdown can dispose it before starting another, which
	// keeps two timers from decrementing the same value.
	private var countdown: Disposable? = null

	override fun onDeviceUpdated(device: Device)
	{
		// Calling this before init throws, since washer is lateinit; the cast below assumes any
		// device with this washer's id is a Washer.
		if (washer.id == device.id)
		{
			val updatedWasher = device as Washer
			// Re-running init redraws every view from the fresh data and restarts the countdown
			// from the new timeRemaining.
			init(updatedWasher, deviceService, user)
		}
	}

	fun init(device: Washer, deviceService: DeviceService, user: User?)
	{
		// Returning here leaves the lateinit fields unset, so later calls that read them would
		// throw.
		if (user == null)
		{
			mView.onInvalidUser()
			return
		}
		this.washer = device
		this.deviceService = deviceService
		this.user = user
		isRemoteEnabled = device.properties.remoteControlEnabled
		mView.setupListeners()
		mView.setDeviceName(washer.name)
		mView.setupDeviceViews(washer.properties.isOn, washer.properties.remoteControlEnabled)
		updateWasherState()
		updateMiniState()
		startCountdown()
	}

	private fun startCountdown()
	{
		countdown?.let { compositeDisposable.remove(it) }
		// Count the remaining time down once a minute until the cycle reaches zero
		val timer = Observable.timer(1, TimeUnit.MINUTES)
			.subscribeOn(Schedulers.io())
			.repeatUntil { (washer.properties.main.timeRemaining ?: 0) <= 0 }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				// timer emits once and completes, and repeatUntil checks after each tick; with
				// timeRemaining 3 the value reaches 0 after three minutes and the timer stops,
				// while null or 0 still gives one tick after a minute.
				val remaining = washer.properties.main.timeRemaining ?: 0
				// A paused cycle with minutes left is not decremented, so the timer keeps
				// repeating without changing anything.
				if (washer.properties.main.state == "IN_PROGRESS" && remaining > 0)
				{
					washer.properties.main.timeRemaining = remaining - 1
					updateWasherState()
				}
			}, {
				Logger.error(it)
			})
		countdown = timer
		compositeDisposable.add(timer)
	}

	fun onResume()
	{
		mView.updateParentSettings()
		// onPause disposed the timer, so it is restarted here, but only once init has set washer.
		if (::washer.isInitialized) startCountdown()
	}

	fun onPause()
	{
		// Also disposes requests still in flight, so their callbacks, including hideProgressBar,
		// never run.
		compositeDisposable.clear()
	}

	fun onMiniWasherSelected()
	{
		val mini: WasherModule = washer.properties.mini ?: return
		if (washer.properties.remoteControlEnabled && washer.properties.isOn)
		{
			// Only IN_PROGRESS offers the stop dialog; a state not listed here shows nothing.
			when (mini.state)
			{
				"PAUSED" -> mView.showMiniWasherStartDialog()
				"STANDBY" -> mView.showMiniWasherStartDialog()
				"IN_PROGRESS" -> mView.showMiniWasherStopDialog()
				"ERROR" -> mView.showMiniWasherStartDialog()
				"SLEEP" -> mView.showMiniWasherStartDialog()
				"COMPLETED" -> mView.showMiniWasherStartDialog()
			}
		} else
		{
			mView.showMiniNotAvailableDialog()
		}
	}

	fun onStartStopWasherCycle(module: String)
	{
		// Null only when module is not "main" and there is no mini module; in that case no request
		// is sent.
		val washerModuleObservable = getWasherModuleObservable(module) ?: return
		compositeDisposable.add(
			washerModuleObservable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(object : CallbackWrapper<PostWashingMachineMode>()
				{
					override fun onSuccess(body: PostWashingMachineMode)
					{
						// Only the exact strings "main" and "mini" update local state, but the
						// message is always chosen: IN_PROGRESS shows start and any other returned
						// state shows stop.
						if (module == "main")
						{
							washer.properties.main = body.message
							updateWasherState()
						} else if (module == "mini")
						{
							washer.properties.mini = body.message
							updateMiniState()
						}
						if (body.message.state == "IN_PROGRESS")
							mView.showStartCycleMessage()
						else
							mView.showStopCycleMessage()
					}

					override fun onFailure(error: APIError)
					{
						// A 428 is only logged; this override does nothing else on failure.
						if (error.code == 428)
						{
							Logger.error("Pre-requisites not met")
						}
					}

					override fun onComplete()
					{
						// Runs when the response stream completes, not after an error.
						super.onComplete()
						mView.hideProgressBar()
					}
				})
		)
	}

	fun onPowerOff()
	{
		// Residents send userId as the second argument; other actor types send null there and
		// userId as the third.
		val userRequest =
			if (user.userType == ActorType.Resident) UserRequest(
				getApiAccessToken(user),
				user.userId
			)
			else UserRequest(getApiAccessToken(user), null, user.userId)
		compositeDisposable.add(
			deviceService.postWashingMachinePowerOff(washer.id, userRequest)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(object : CallbackWrapper<PostAppliancePowerOff>()
				{
					override fun onSuccess(body: PostAppliancePowerOff)
					{
						washer.properties.isOn = body.powerSettings.isOn
						mView.refreshWasherView(washer.properties.isOn, false)
						isRemoteEnabled = false
					}
				})
		)
	}

	fun onActivityLogSelected()
	{
		mView.showActivityLog(washer)
	}

	fun onReportAProblem()
	{
		mView.showCreateMaintenance(washer)
	}

	private fun updateWasherState()
	{
		val main = washer.properties.main
		// Analytics is sent only for these three states; any other state sends no event.
		when (main.state)
		{
			"DISCONNECTED" -> HBAnalytics.Appliance.Washer.onStateChange(
				HBAnalytics.ApplianceState.Off
			)
			"IN_PROGRESS" -> HBAnalytics.Appliance.Washer.onStateChange(
				HBAnalytics.ApplianceState.Start
			)
			"PAUSED" -> HBAnalytics.Appliance.Washer.onStateChange(
				HBAnalytics.ApplianceState.Stop
			)
		}

		when (main.state)
		{
			"IN_PROGRESS",
			"PAUSED" ->
			{
				// Treated as minutes: 45 puts the finish time at now plus 2,700,000 ms. For
				// PAUSED, the finish time assumes the cycle resumes now.
				val time: Int = main.timeRemaining ?: 0
				val timeString = String.format(
					Locale.getDefault(),
					"%d %s",
					time,
					main.timeRemainingUnit
				)
				val date = Date(Date().time + time * 60 * 1000)
				val finishTime = DateFormatUtil.getHourMinuteFromDate(date)
				if (main.state == "IN_PROGRESS")
				{
					mView.setWasherStateInProgress(main, timeString, finishTime)
				} else
				{
					mView.setWasherStatePaused(main, timeString, finishTime)
				}
			}
			else -> mView.setWasherState(main.state)
		}
	}

	private fun updateMiniState()
	{
		val miniModule = washer.properties.mini

		// Without a mini module, its views are hidden and no analytics is sent.
		if (miniModule == null)
		{
			mView.hideMini()
			return
		}

		when (miniModule.state)
		{
			"DISCONNECTED" -> HBAnalytics.Appliance.Washer.onMiniStateChange(
				HBAnalytics.ApplianceState.Off
			)
			"IN_PROGRESS" -> HBAnalytics.Appliance.Washer.onMiniStateChange(
				HBAnalytics.ApplianceState.Start
			)
			"PAUSED" -> HBAnalytics.Appliance.Washer.onMiniStateChange(
				HBAnalytics.ApplianceState.Stop
			)
		}

		// COMPLETED has its own view; STANDBY and every other state, PAUSED and DISCONNECTED
		// included, show the standby view.
		when (miniModule.state)
		{
			"IN_PROGRESS" ->
			{
				val time: Int = miniModule.timeRemaining ?: 0
				val date = Date(Date().time + time * 60 * 1000)
				val finishTime = DateFormatUtil.getHourMinuteFromDate(date)
				mView.setMiniStateInProgress(miniModule, finishTime)
			}
			"COMPLETED" ->
			{
				mView.setMiniStateComplete()
			}
			"STANDBY" ->
			{
				mView.setMiniStateStandBy()
			}
			else ->
			{
				mView.setMiniStateStandBy()
			}
		}
	}

	private fun getWasherModuleObservable(module: String)
			: Observable<Response<PostWashingMachineMode>>?
	{
		val observable: Observable<Response<PostWashingMachineMode>>?
		if (module == "main")
		{
			// Works as a toggle: IN_PROGRESS sends stop, and any other state sends start. The
			// progress bar flag is false for stop and true for start.
			if (washer.properties.main.state == "IN_PROGRESS")
			{
				mView.showProgressBar(false)
				observable = deviceService.postWashingMachineStop(
					washer.id,
					WashingMachineModuleRequest(module, user.userId)
				)
			} else
			{
				mView.showProgressBar(true)
				observable = deviceService.postWashingMachineStart(
					washer.id,
					WashingMachineModuleRequest(module, user.userId)
				)
			}
		} else
		{
			// Any module other than "main" is treated as the mini; the mini path shows no progress
			// bar.
			val mini = washer.properties.mini ?: return null
			observable = if (mini.state == "IN_PROGRESS")
			{
				deviceService.postWashingMachineStop(
					washer.id,
					WashingMachineModuleRequest(module, user.userId)
				)
			} else
			{
				deviceService.postWashingMachineStart(
					washer.id,
					WashingMachineModuleRequest(module, user.userId)
				)
			}
		}
		return observable
	}
}
