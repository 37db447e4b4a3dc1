/*
 * Requests Engage service credentials for a user and shows the progress as a ViewState held in
 * LiveData. An in-progress result gives Loading, and a failure gives Error. A success gives
 * DisplayCredential with the username and password, or Error if the value is not a
 * CredentialResponse. currentViewState reads the latest state without observing.
 */
package ai.homebase.installer.ui.install.lock.vm

import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.installer.network.response.CredentialResponse
import ai.homebase.installer.usecase.UCGetServiceCredentials
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class TelmetiaInstallStep1ViewModel @Inject constructor(
    private val ucGetServiceCredentials: UCGetServiceCredentials
) : BaseVM() {

    /**
     * Public and mutable, so code outside this class can also set states.
     */
    val viewState: MutableLiveData<ViewState> = MutableLiveData()

    val currentViewState: ViewState?
        get() = viewState.value

    fun getCredentials(user: User) {
        // Each status the use case reports replaces the previous view state; statuses other than
        // these three leave it unchanged.
        ucGetServiceCredentials.getEngageCredentials(user) { status ->
            if (status is ApiResult.InProgress) {
                viewState.value = ViewState.Loading
            } else if (status is ApiResult.Failure) {
                viewState.value = ViewState.Error
            } else if (status is ApiResult.Success<*>) {
                (status.value as? CredentialResponse)?.let { credentials ->
                    viewState.value =
                        ViewState.DisplayCredential(credentials.username, credentials.password)
                } ?: run { viewState.value = ViewState.Error }
            }
        }
    }

    sealed class ViewState {
        data class DisplayCredential(val username: String, val password: String) : ViewState()
        object Loading : ViewState()
        object Error : ViewState()
    }

}
