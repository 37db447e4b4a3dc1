/*
 * Keeps the notification settings state for a screen and sends edited settings to the server
 * through NotificationAPI. The view observes viewState: updateSettings only publishes local edits,
 * while saveNotificationSettings publishes Saving and then either SaveSuccess with the server's
 * copy or Error. The network subscription is held in compositeDisposable, which onCleared clears
 * so that no result arrives after the view model is gone.
 */
package ai.homebase.auxiliary.notification.vm

import ai.homebase.auxiliary.network.api.NotificationAPI
import ai.homebase.auxiliary.network.response.PutNotificationSettingsResponse
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.NotificationSettings
import ai.homebase.essential.ui.base.BaseVM

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class NotificationSettingsVM @Inject constructor(
    private val notificationApi: NotificationAPI
) : BaseVM() {
    /**
     * Each state is one screen condition; the objects carry no data and the data classes carry the
     * settings to show.
     */
    sealed class State {
        object Default : State()

        data class UpdatedSettings(val settings: NotificationSettings) : State()

        object Saving : State()

        object SaveFailure : State()

        data class SaveSuccess(val settings: NotificationSettings) : State()

        object Error : State()
    }

    /**
     * Starts at Default so a new observer gets a value at once; setting value must happen on the
     * main thread.
     */
    var viewState = MutableLiveData<State>(State.Default)

    /**
     * Publishes the edit without any network call.
     */
    fun updateSettings(settings: NotificationSettings) {
        viewState.value = State.UpdatedSettings(settings)
    }

    fun saveNotificationSettings(settings: NotificationSettings) {
        // The request arguments are positional, so their order must match the request's
        // constructor parameters.
        val settingsRequest = NotificationAPI.UpdateNotificationSettingsRequest(
            settings.accessValue,
            settings.announcementsValue,
            settings.chatValue,
            settings.devicesValue,
            settings.eventValue,
            settings.paymentsValue,
            settings.stayValue,
            settings.maintenanceValue,
            settings.applianceRecValue,
            settings.applianceAlertValue
        )
        // Set on the calling thread before the request starts, so the view can show progress at
        // once.
        viewState.value = State.Saving
        compositeDisposable.add(
            notificationApi
                .updateNotificationSettings(settings.id, settingsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    CallbackWrapper<PutNotificationSettingsResponse>() {
                    override fun onSuccess(body: PutNotificationSettingsResponse) {
                        super.onSuccess(body)
                        // Publishes the settings returned in the response, not the ones passed in.
                        viewState.value = State.SaveSuccess(
                            body.settings
                        )
                    }

                    override fun onFailure() {
                        super.onFailure()
                        // A failed request publishes Error.
                        viewState.value = State.Error
                    }
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any save still in flight, so its state change is never published.
        compositeDisposable.clear()
    }
}
