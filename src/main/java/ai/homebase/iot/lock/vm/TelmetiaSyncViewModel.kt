/*
 * Loads a lock's key fobs for a user and formats the lock's last database sync time, and publishes
 * both through LiveData. init must be called before update, because lock and user are lateinit and
 * fetchFobs reads them. Each update replaces the lock, starts the fob request and sets syncDate.
 * fobState moves to Loading, then to Complete or Error from the main-thread callback. The request
 * is held in compositeDisposable, which is cleared with the ViewModel.
 */
package ai.homebase.iot.lock.vm

import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.model.KeyFob
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetLockFobsResponse
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.UserRole
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class TelmetiaSyncViewModel
@Inject constructor() : BaseVM() {

    @Inject lateinit var deviceService: DeviceService
    @Inject lateinit var resources: Resources

    lateinit var lock: Lock
    lateinit var user: UserRole

    val fobState = MutableLiveData<FobState>()
    val syncDate: MutableLiveData<String> = MutableLiveData()

    fun init(lock: Lock, user: UserRole) {
        this.lock = lock
        this.user = user
    }

    // The argument defaults to the current lock, so update() with no argument refreshes the fobs
    // and sync date for that same lock.
    fun update(updatedDevice: Lock = lock) {
        this.lock = updatedDevice
        fetchFobs()
        formatLastSyncDate()
    }

    private fun formatLastSyncDate() {
        // A missing properties object or sync value posts null, so observers clear any earlier
        // date, and the method stops before parsing.
        val date = lock.properties?.lastDatabaseSync ?: run {
            syncDate.value = null
            return
        }


        val convertedDate = date.toDate()



        syncDate.value = convertedDate.formatTo(resources.getString(R.string.format_date_telmetia_last_sync))
    }

    private fun fetchFobs() {
        fobState.value = FobState.Loading

        compositeDisposable.add(
                deviceService.getLockFobs(lock.id, user.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : CallbackWrapper<GetLockFobsResponse>() {
                            override fun onSuccess(body: GetLockFobsResponse) {
                                super.onSuccess(body)
                                body.fobs.let {
                                    // A null fob list and an empty one both become
                                    // Complete(emptyList()), so observers never get a null list.
                                    if (it == null || it.isEmpty()) {
                                        fobState.value = FobState.Complete(emptyList())
                                    } else {
                                        fobState.value = FobState.Complete(it)
                                    }
                                }
                            }

                            override fun onFailure(error: APIError) {
                                super.onFailure(error)
                                // Uses the API error message when there is one, and otherwise the
                                // generic string resource.
                                fobState.value = error.message?.let { FobState.Error(it) }
                                        ?: FobState.Error(resources.getString(R.string.something_went_wrong))
                            }

                        }))
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    sealed class FobState {
        object Loading : FobState()
        class Error(val error: String) : FobState()
        class Complete(val fobs: List<KeyFob>) : FobState()
    }
}
