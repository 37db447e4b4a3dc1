/*
 * Holds the lock-install state that several screens share: the selected device as LiveData, the
 * lock types fetched from the API, and a flag set when step 1 is skipped. The lock types request
 * is added to the base class's compositeDisposable and its result is delivered on the main thread.
 */
package ai.homebase.installer.ui.install.lock.vm

import ai.homebase.telmetia.engage.model.SimpleLock
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.installer.model.LockType
import ai.homebase.installer.network.TelmetiaApi
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * ViewModel which contains data on the lock being installed (SimpleLock and Lock Metadata)
 */
class InstallLockVM @Inject constructor(
): BaseVM() {

    /**
     * Null until a lock-types response arrives; a response with no body sets it back to null.
     */
    var lockTypes: List<LockType>? = null

    val device: MutableLiveData<SimpleLock> = MutableLiveData()

    private val skippedStep1: MutableLiveData<Boolean> = MutableLiveData()

    fun setDevice(device: SimpleLock?) {
        this.device.value = device
    }

    fun getLockTypes(apiUrl: String) {
        super.compositeDisposable.add(
            TelmetiaApi.getInstance(apiUrl).getLockTypes().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    lockTypes = response.body()
                }, { _ ->
                    // On failure lockTypes keeps its current value.
                }))
    }

    fun setSkippedStep1() {
        skippedStep1.value = true
    }

    fun didSkipStep1(): Boolean {
        // Returns false until setSkippedStep1 is called; nothing here clears the flag again.
        return skippedStep1.value ?: false
    }

}
