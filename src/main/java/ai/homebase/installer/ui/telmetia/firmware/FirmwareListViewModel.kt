/*
 * Fetches a lock's firmware versions from the remote API and turns them into a
 * FirmwareListViewState that is published through LiveData. getAvailableFirmwareVersions first
 * checks that the app has an API URL and a user with credentials. It then builds a repository,
 * sets Loading and runs the request in the IO scope. The response is mapped by buildViewState, and
 * every state change goes through setViewState, which sets the LiveData value back on the UI
 * scope.
 */
package ai.homebase.installer.ui.telmetia.firmware

import ai.homebase.telmetia.common.RestClientConfig
import ai.homebase.telmetia.network.ResultWrapper
import ai.homebase.telmetia.network.model.entity.FirmwareVersionResponse
import ai.homebase.telmetia.network.repository.HbAlOpenRepository
import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ext.getIoScope
import ai.homebase.essential.ext.getUiScope
import ai.homebase.essential.model.telmetiaUser
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.installer.R

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.launch

class FirmwareListViewModel @Inject constructor(
    private val appManager: ApplicationManager,
    private val resources: Resources
) : BaseVM() {
    /**
     * Starts as Loading so an observer shows the loader right away, before any fetch has run.
     */
    val viewState = MutableLiveData<FirmwareListViewState>().apply { value = FirmwareListViewState.Loading }
    /**
     * LiveData.value may only be set on the main thread, and this is called from the IO coroutine,
     * so each update is launched on the UI scope.
     */
    private fun setViewState(newState: FirmwareListViewState) {
        getUiScope().launch {
            viewState.value = newState
        }
    }

    fun getAvailableFirmwareVersions(lock: Lock) {
        // If the API URL or the user's credentials are missing, the method stops with an Error
        // that carries no texts, and no request is made.
        val apiUrl = appManager.appConfiguration?.telmetiaLockApiUrl
        if(apiUrl == null) {
            setViewState(FirmwareListViewState.Error())
            return
        }

        val telmetiaUser = appManager.user?.telmetiaUser
        if(telmetiaUser == null) {
            setViewState(FirmwareListViewState.Error())
            return
        }

        val restClientConfig = RestClientConfig(
            apiUrl, telmetiaUser.id, telmetiaUser.accessToken.accessToken
        )
        // A new repository is built on each call from the current URL and access token, so a retry
        // picks up credentials that have changed.
        val repository = HbAlOpenRepository.newInstance(restClientConfig)
        setViewState(FirmwareListViewState.Loading)

        getIoScope().launch {
            // Generic errors and network errors are treated the same and end in one argument-less
            // Error.
            when(val result = repository.getLockFirmwareVersions(lock.id)) {
                is ResultWrapper.Success -> {
                    setViewState(buildViewState(result.value))
                }
                is ResultWrapper.GenericError, is ResultWrapper.NetworkError -> {
                    setViewState(FirmwareListViewState.Error())
                }
            }
        }
    }

    /**
     * Checks run in order: an empty version list gives Error, a lock type other than the two
     * Control types gives an Error with an explanatory text, and anything else gives State.
     */
    private fun buildViewState(firmwareResponse: FirmwareVersionResponse): FirmwareListViewState {
        return if (firmwareResponse.fwVersions.isEmpty()) {
            FirmwareListViewState.Error()
        } else if(firmwareResponse.simpleLock.type != "Control" && firmwareResponse.simpleLock.type != "Control_B") {
            // Firmware updates are only offered for Control lock types
            FirmwareListViewState.Error("Unsupported Lock Type", "Brightnest does not support firmware updates of this lock type at this time.")
        } else {
            val currentFirmware = firmwareResponse.simpleLock.currentFirmware
            // The first entry is taken as the newest, so this depends on the response listing
            // versions newest first.
            val newestFirmware = firmwareResponse.fwVersions.first()
            // Any difference counts as needing an update, including a null current firmware. For
            // example, current 1.2 against newest 1.3 gives true, and a null current version also
            // gives true.
            val updateRequired = newestFirmware.version != currentFirmware?.version

            FirmwareListViewState.State(
                if (updateRequired) {
                    resources.getString(R.string.firmware_update_available)
                } else {
                    resources.getString(R.string.youre_up_to_date)
                },
                if (updateRequired) {
                    // Puts the newest version number into the update-available description.
                    String.format(
                        resources.getString(R.string.firmware_update_available_description),
                        newestFirmware.version
                    )
                } else {
                    resources.getString(R.string.youre_up_to_date_description)
                },
                updateRequired,
                currentFirmware,
                firmwareResponse.fwVersions
            )
        }
    }
}
