/*
 * Loads the signed-in user's sessions and signs them out, either one at a time or all together.
 * `getSessions` reports progress through `viewState`, a LiveData holding Loading, then either
 * Success or Failed. `signOutAllSessions` reports through a callback instead. The Rx calls are
 * held in `compositeDisposable`, which is cleared when the view model is destroyed;
 * `signOutSession` instead runs as a coroutine on `ioScope`.
 */
package ai.homebase.auxiliary.ui.login

import ai.homebase.auxiliary.model.UserSession
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.UserSessionResponse
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.safeApiCall
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.network.BaseResponse
import ai.homebase.essential.ui.base.BaseVM

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionViewModel @Inject constructor(private val userService: UserService) : BaseVM() {

    /**
     * Each `getSessions` call moves through `Loading` to exactly one of `Failed` or `Success`.
     */
    sealed class State {
        object Loading : State()
        object Failed : State()
        class Success(val sessions: List<UserSession>) : State()
    }

    /**
     * Assignments use `.value`, which must happen on the main thread; `observeOn(mainThread)`
     * makes sure the callbacks run there.
     */
    val viewState = MutableLiveData<State>()

    fun getSessions() {
        // Loading is set synchronously before the request, so `getSessions` itself must be called
        // on the main thread.
        viewState.value = State.Loading
        compositeDisposable.add(
            userService.getSessions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<UserSessionResponse>() {
                    override fun onSuccess(body: UserSessionResponse) {
                        // The wrapper's own success handling runs before the new state is
                        // published.
                        super.onSuccess(body)
                        viewState.value = State.Success(body.sessions)
                    }

                    override fun onFailure() {
                        super.onFailure()
                        viewState.value = State.Failed
                    }
                })
        )
    }

    /**
     * The callback receives true or false on the main thread, and `viewState` is left unchanged.
     */
    fun signOutAllSessions(result: (Boolean) -> Unit) {
        compositeDisposable.add(userService.deleteAllSessions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<BaseResponse>() {
                override fun onSuccess(body: BaseResponse) {
                    super.onSuccess(body)
                    result(true)
                }

                override fun onFailure() {
                    super.onFailure()
                    result(false)
                }
            })
        )
    }

    /**
     * The result of `safeApiCall` is discarded, so the caller receives only the launched `Job` and
     * never learns whether the delete succeeded.
     */
    fun signOutSession(sessionId: String) = ioScope.launch {
        safeApiCall(Dispatchers.IO) { userService.deleteSession(sessionId) }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending subscriptions, so their callbacks cannot write to
        // `viewState` or call `result` after the view model is gone.
        compositeDisposable.clear()
    }
}
