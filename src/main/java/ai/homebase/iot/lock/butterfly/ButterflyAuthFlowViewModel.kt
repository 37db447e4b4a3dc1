/*
 * Holds the current auth step as LiveData, shared by the flow fragment and its login child.
 */
package ai.homebase.iot.lock.butterfly

import ai.homebase.essential.ui.base.BaseVM

import androidx.lifecycle.MutableLiveData

class ButterflyAuthFlowViewModel : BaseVM() {

    sealed class State {
        object Info : State()
        object Login : State()
        /**
         * Only Result carries data: whether authorization succeeded.
         */
        class Result(val success: Boolean) : State()
    }

    val authState = MutableLiveData<State>()

    fun setAuthState(state: State) {
        authState.value = state
    }
}
