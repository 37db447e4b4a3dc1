/*
 * Keeps a dishwasher screen in step with the device and counts its remaining minutes down locally
 * between updates. init must run first because mDishwasher is lateinit: it stores the device, sets
 * up the view, renders the state and restarts a one-minute timer whose ticks decrement
 * timeRemaining and re-render. updateState picks between an in-progress display with a projected
 * finish time and a plain status with door state. Pausing disposes the timer, and a matching
 * device update re-runs init.
 */
package ai.homebase.iot.appliance.presenter

import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Dishwasher
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.util.Logger
import ai.homebase.iot.appliance.fragment.IDishwasherControl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DishwasherControlPresenter(val mView: IDishwasherControl) : IDeviceUpdate {

    lateinit var mDishwasher: Dishwasher
    private var compositeDisposable = CompositeDisposable()

    fun init(device: Dishwasher) {
        mDishwasher = device
        mView.setupListeners()
        mView.setDeviceName(mDishwasher.name)
        updateState()

        // Clearing first means a re-init from onDeviceUpdated replaces the old timer instead of
        // running two.
        compositeDisposable.clear()
        compositeDisposable.add(
            Observable.timer(1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .repeatUntil {
                    val timeRemaining = mDishwasher.properties.timeRemaining
                    timeRemaining ?: 0 == 0
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val remaining = mDishwasher.properties.timeRemaining ?: 0
                    // Ticks outside the in-progress state, or with nothing left, change nothing,
                    // so the count never drops below zero; for example 3 becomes 2, 1 and then 0
                    // over three minutes.
                    if (mDishwasher.properties.state != Dishwasher.States.IN_PROGRESS_STATE || remaining <= 0) return@subscribe
                    mDishwasher.properties.timeRemaining = remaining - 1

                    updateState()
                }, {
                    Logger.error(it)
                })
        )
    }

    fun onResume() {
        mView.updateParentSettings()
        // A disposed CompositeDisposable disposes anything added later, so a fresh one is needed
        // after a pause; the minute timer is restarted only by init.
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()
    }

    fun onPause() {
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    fun onActivityLogSelected() {
        mView.showActivityLog(mDishwasher)
    }

    fun onReportAProblem() {
        mView.showCreateMaintenance(mDishwasher)
    }

    private fun updateState() {
        val properties = mDishwasher.properties
        if (properties.state == "IN_PROGRESS") {

            val timeRemaining = String.format(
                Locale.getDefault(), "%d %s", properties.timeRemaining, properties.timeUnit
            )

            val minutes = properties.timeRemaining ?: 0

            // estimated completion time
            val prjTimeInMillis = minutes * 60 * 1000
            // For 25 minutes, 1,500,000 ms are added to the current time, which is then formatted
            // as hour and minute.
            val totalTimeInMillis = Date().time + prjTimeInMillis
            val completeDate = Date(totalTimeInMillis)

            val estimatedCompletionTime = DateFormatUtil.getHourMinuteFromDate(completeDate)

            mView.setStatusInProgress(estimatedCompletionTime, timeRemaining)
        } else {
            mView.setStatus(mDishwasher.properties.state, mDishwasher.properties.doorStatus)
        }
    }

    override fun onDeviceUpdated(device: Device) {
        // Updates for other devices are ignored; a matching id is assumed to be a Dishwasher for
        // the cast.
        if (mDishwasher.id == device.id) {
            init(device as Dishwasher)
        }
    }
}
