/*
 * Sends a remote unlock request for a lock on behalf of a user and posts the outcome to
 * wifiEngageResult. The request body depends on the user's actor type. The call runs on the io
 * scheduler and its result is observed on the main thread. Failures become Failure or
 * ButterflyAuthFailure depending on the lock type and the error code. The subscription is held in
 * compositeDisposable.
 */
package ai.homebase.iot.lock.vm

import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.model.LockType
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.common.network.UserRequest
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.util.LiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class WifiEngageViewModel @Inject constructor(
    var deviceService: DeviceService
) : BaseVM() {
    val wifiEngageResult = LiveEvent<WifiEngageResult>()


    /**
     * A null lock or user returns with no request and no posted result, so observers receive
     * nothing.
     */
    fun startBrivoTask(lock: Lock?, user: User?) {
        if(lock == null) return
        if(user == null) return

        // Residents send userId as the second UserRequest argument. Every other actor type sends
        // it as the third and leaves the first two null.
        val body = if (user.userType == ActorType.Resident) {
            UserRequest(null, user.userId)
        } else {
            UserRequest(null, null, user.userId)
        }

        compositeDisposable.add(
            deviceService.postUnlock(lock.id, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                    override fun onSuccess(body: EmptyResponse) {
                        super.onSuccess(body)
                        // Any successful response posts Success, because the empty body has
                        // nothing to check.
                        wifiEngageResult.value = WifiEngageResult.Success
                    }

                    override fun onFailure(error: APIError) {
                        super.onFailure(error)
                        // Only ElnoRel locks map 412 or 428 to ButterflyAuthFailure. Other
                        // codes, and every error from other lock types, post Failure.
                        if (lock.isLockType(LockType.ElnoRel)) {
                            if (error.code == 412 || error.code == 428) {
                                wifiEngageResult.value = WifiEngageResult.ButterflyAuthFailure
                            } else {
                                wifiEngageResult.value = WifiEngageResult.Failure
                            }
                        } else {
                            wifiEngageResult.value = WifiEngageResult.Failure
                        }
                    }
                })
        )
    }

    sealed class WifiEngageResult {
        object Success : WifiEngageResult()
        object Failure : WifiEngageResult()
        object ButterflyAuthFailure : WifiEngageResult()
    }
}
