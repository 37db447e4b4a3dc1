/*
 * Fetches the units of a building for an admin and passes the whole GetBuildingUnitsResponse to
 * the result callback as Success, or passes a bare Failure, both delivered on the main thread.
 */
package ai.homebase.installer.usecase

import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.installer.network.InstallerAPI
import ai.homebase.installer.network.response.GetBuildingUnitsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UCGetUnits @Inject constructor(
    private val installerAPI: InstallerAPI
) {

    private val compositeDisposable = CompositeDisposable()

    fun getBuildingUnits(buildingId: Int, adminId: Int, result: (ApiResult) -> Unit) {
        compositeDisposable.add(
            installerAPI.getBuildingUnits(buildingId, adminId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetBuildingUnitsResponse>() {
                    override fun onSuccess(body: GetBuildingUnitsResponse) {
                        super.onSuccess(body)

                        result(ApiResult.Success(body))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        result(ApiResult.Failure())
                    }
                })
        )

        // InProgress is reported after subscribing. Results are posted through the main-thread
        // scheduler, so a caller on the main thread gets InProgress before the response.
        result(ApiResult.InProgress)
    }

}
