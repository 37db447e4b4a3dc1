/*
 * Loads the devices of one building for a given user and publishes the outcome through viewState
 * as ApiResult values: InProgress at once, then Success with the raw response or Failure. The
 * request is added to the inherited compositeDisposable, and its result is moved to the main
 * thread, where LiveData values may be set directly.
 */
package ai.homebase.installer.ui.unit.vm

import ai.homebase.auxiliary.network.response.GetBuildingDevicesResponse
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.installer.network.InstallerAPI
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BuildingVM @Inject constructor(
    private val installerApi: InstallerAPI
) : BaseVM() {

    val viewState = MutableLiveData<ApiResult>()

    fun fetchDevices(buildingId: Int, userId: Int) {
        // This value is set synchronously, so fetchDevices must be called on the main thread.
        viewState.value = ApiResult.InProgress

        compositeDisposable.add(
            installerApi.getBuildingDevices(buildingId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetBuildingDevicesResponse>() {
                    override fun onSuccess(body: GetBuildingDevicesResponse) {
                        super.onSuccess(body)
                        viewState.value = ApiResult.Success(body)
                    }

                    override fun onFailure() {
                        super.onFailure()
                        viewState.value = ApiResult.Failure()
                    }
                })
        )
    }
}
